/*
 * Handler bound to a given looper that turns save results from DownloadCallback into user
 * feedback. Each message carries the saved File in obj and a what code: 0 and 2 are pictures,
 * which are first added to the system gallery, while 1 and 3 are other files. Codes 0 and 1 mean a
 * new download, 2 and 3 a file that already existed. Each case shows a message with the absolute
 * storage path.
 */
package cn.domob.android.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.domob.android.util.GalleryUtils;
import cn.domob.android.util.MessageUtils;

import java.io.File;

// DOWNLOAD HANDLER handles the messages of the save result
final class DownloadHandler extends Handler {
    final ActionDownloader owner;

    DownloadHandler(ActionDownloader downloader, Looper looper) {
        super(looper);
        this.owner = downloader;
    }

    public final void handleMessage(Message message) {
        // The cast assumes every message sent here holds a File; a null obj would throw at
        // getAbsolutePath for codes 0 to 3.
        File file = (File) message.obj;
        switch (message.what) {
        case 0:
            // 图片文件下载成功 将其加入系统相册
            GalleryUtils.addToGallery(file.getAbsolutePath(), this.owner.context);
            MessageUtils.showMessage(this.owner.context,
                    "\u56FE\u7247\u5DF2\u4FDD\u5B58\uFF0C\u8BF7\u67E5\u770B\u7CFB\u7EDF\u76F8\u518C", //图片已保存，请查看系统相册
                    "\u5B58\u50A8\u8DEF\u5F84\uFF1A" + file.getAbsolutePath() + //存储路径：
                            "\uFF01"); //！
            break;
        case 1:
            // 其他文件下载成功
            MessageUtils.showMessage(this.owner.context, "\u4E0B\u8F7D\u5B8C\u6210", //下载完成
                    "\u5B58\u50A8\u8DEF\u5F84\uFF1A" + file.getAbsolutePath() + //存储路径：
                            "\uFF01"); //！
            break;
        case 2:
            // 图片文件已存在
            GalleryUtils.addToGallery(file.getAbsolutePath(), this.owner.context);
            MessageUtils.showMessage(this.owner.context,
                    "\u56FE\u7247\u5DF2\u5B58\u5728\uFF0C\u8BF7\u67E5\u770B\u7CFB\u7EDF\u76F8\u518C", //图片已存在，请查看系统相册
                    "\u5B58\u50A8\u8DEF\u5F84\uFF1A" + file.getAbsolutePath() + //存储路径：
                            "\uFF01"); //！
            break;
        case 3:
            // 资源文件已存在
            MessageUtils.showMessage(this.owner.context, "\u8D44\u6E90\u5DF2\u5B58\u5728", //资源已存在
                    "\u5B58\u50A8\u8DEF\u5F84\uFF1A" + file.getAbsolutePath() + //存储路径：
                            "\uFF01"); //！
            break;
        // Any other code is ignored, so no message is shown.
        default:
            break;
        }
    }
}
