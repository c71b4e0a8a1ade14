/*
 * Uploads a bitmap as a one-part multipart/form-data POST and reports whether the server answered
 * with a status from 200 to 300. The body is a random UUID boundary, a part header, the bitmap
 * compressed as JPEG with a quality derived from the given length, and the closing boundary. Any
 * exception or error is logged and yields false. The bitmap is recycled in the finally block, so
 * callers must not use it afterwards.
 */
package cn.domob.android.download.upload;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class ImageUploader {

	private static cn.domob.android.util.Logger logger = new cn.domob.android.util.Logger(ImageUploader.class.getSimpleName());
	/**
	 * Target byte size: the JPEG quality is maxBytes divided by length, as a percentage, capped at
	 * 100.
	 */
	private static final float maxBytes = 300000.0F;

	public static boolean upload(Bitmap picture, long length, String dstUrl) {
		boolean result = false;
		HttpURLConnection connection = null;
		DataOutputStream outputStream = null;
		//分界符
		String BOUNDARY = UUID.randomUUID().toString(); 
		String PREFIX = "--";
		String LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";  
		String CHARSET = "UTF-8";
		try {
			// A null bitmap or URL skips the request, so the method returns false without any
			// network call.
			if (picture != null && dstUrl != null) {
				URL url = new URL(dstUrl);
				connection = (HttpURLConnection) url.openConnection();
				connection.setReadTimeout(5 * 1000);
				connection.setDoInput(true);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				//设置请求方式是post
				connection.setRequestMethod("POST");
				//设置http连接保持
				connection.setRequestProperty("connection", "keep-alive");
				//设置http连接的编码方式
				connection.setRequestProperty("Charsert", "UTF-8");  
				//设置http流的消息头信息
				connection.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
				outputStream = new DataOutputStream(connection.getOutputStream());
				//构造相关的post数据
				StringBuilder sb = new StringBuilder();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);
				// The part's filename is whatever the bitmap's toString returns.
				sb.append("Content-Disposition: form-data; name=\"file\"; filename=\""+picture+"\"");
				sb.append(LINE_END);   
				sb.append("Content-Type: application/octet-stream; charset="+CHARSET);
				sb.append(LINE_END);
				sb.append(LINE_END);
				//写入图片数据头整体信息
				outputStream.write(sb.toString().getBytes());
				//写入图片压缩后的二进制数据
				int compressRate = (int) (maxBytes / length * 100);
				// Example: length 600000 gives 300000 / 600000 * 100 = 50; length 150000 gives
				// 200, capped to 100. A length of 0 makes the float division infinite, the int
				// cast gives Integer.MAX_VALUE, and the cap turns it into 100 as well.
				compressRate = compressRate > 100 ? 100 : compressRate;
				logger.info("upload compressRate is "+compressRate);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				picture.compress(Bitmap.CompressFormat.JPEG, compressRate, out);
				InputStream inputstream = new ByteArrayInputStream(out
						.toByteArray());
				int len = 0;
				byte[] buffer = new byte[1024];
				while((len=inputstream.read(buffer))!=-1)
				{
					outputStream.write(buffer, 0, len);
				}
				inputstream.close();
				outputStream.write(LINE_END.getBytes());
				// The boundary followed by two dashes marks the end of the multipart body.
				byte[] endData = (PREFIX + BOUNDARY + PREFIX +LINE_END).getBytes();
				outputStream.write(endData);
				outputStream.flush();
				int responseCode = connection.getResponseCode();
				// Status 300 counts as success along with 200 to 299.
				if (responseCode >= 200 && responseCode <= 300) {
					result = true;
				}
			}
		} catch (Exception e) {
			logger.printStackTrace(e);
		} catch (Error e) {
			logger.printStackTrace(e);
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				// Recycling happens whether or not the upload worked, but it is skipped if closing
				// the stream throws first.
				if (picture != null && !picture.isRecycled()) {
					logger.debug("recycle uploaded pic");
					picture.recycle();
				}
			} catch (IOException e) {
				logger.printStackTrace(e);
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}
}
