package cn.mirelor.crack2unlock.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mirelor.crack2unlock.AttributeIds;

/**
 * On/off row of the settings screen: a title, a line that shows the on or off text, and a check
 * box that keeps the state. The row itself takes the clicks; the owner flips it with setChecked.
 */
public class SettingView extends LinearLayout {

	private TextView descView;
	private CheckBox checkBox;
	private String descOn;
	private String descOff;

	public SettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attrs[0] is the title, attrs[1] the text shown when on, attrs[2] the text when off.
		TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.attrs);
		String title = a.getString(0);
		descOn = a.getString(1);
		descOff = a.getString(2);
		a.recycle();

		setOrientation(HORIZONTAL);
		setClickable(true);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(18);
		titleView.setTextColor(0xFF222222);
		descView = new TextView(context);
		descView.setTextColor(0xFF666666);
		texts.addView(titleView);
		texts.addView(descView);
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		checkBox = new CheckBox(context);
		checkBox.setClickable(false);
		checkBox.setFocusable(false);
		addView(checkBox);
		setChecked(false);
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	public void setChecked(boolean checked) {
		checkBox.setChecked(checked);
		descView.setText(checked ? descOn : descOff);
	}
}
