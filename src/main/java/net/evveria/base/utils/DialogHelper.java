/*
 * Static factory methods that build the app's dialogs and pickers: a progress dialog, several
 * CommonDialog variants, and date and option wheel pickers that share one look. The date picker
 * overloads chain down to one full overload that applies the styling; the shorter ones fill in the
 * selected date, range start and range end. No state is kept between calls, and nothing here shows
 * a dialog, so callers must show it, and for the date pickers call build() first.
 */
package net.evveria.base.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import net.evveria.base.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dialog帮助类
 */
public class DialogHelper {

  /**
   * 打开等待Loading框
   */
  public static ProgressDialog getWaitDialog(Context context, String message) {
    // The dialog is only created and returned, not shown.
    ProgressDialog progressDialog = new ProgressDialog(context);
    // A null or empty message leaves the dialog without text, so a spinner-only loader is
    // possible.
    if (!TextUtils.isEmpty(message)) {
      progressDialog.setMessage(message);
    }
    return progressDialog;
  }

  /**
   * 显示客服电话Dialog
   * @param sureStr 确定btn文案
   *
   * getServicePhoneNumberDialog(context,"标题","内容","客服电话", "知道了");
   */
  public static Dialog getServicePhoneNumberDialog(Context context, String title, String content, String phoneNumber, String sureStr) {
    // Content is aligned to the start edge for the phone text, and the positive button gets the
    // dark primary text color.
    return new CommonDialog.CommonDialogBuilder(context)
        .setTitle(title)
        .setContent(content)
        .setContentGravity(Gravity.START)
        .setServicePhoneNum(phoneNumber)
        .setPositiveBtn(sureStr)
        .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null))
        .create();
  }

  /**
   * Dialog展示信息
   */
  public static Dialog getCommonContentDialog(Context context, String title, String content, String sureStr, String cancelStr, CommonDialog.OnPriorityButtonListener btnListener) {
    // Only the negative button is recolored; the positive button keeps the builder's default
    // color, and both buttons report to btnListener.
    return new CommonDialog.CommonDialogBuilder(context)
        .setTitle(title)
        .setContent(content)
        .setPositiveBtn(sureStr)
        .setNegativeBtn(cancelStr)
        .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null))
        .setBtnListener(btnListener)
        .create();
  }

  /**
   * getListOptionsPickerDialog(context, "标题", list, listener);
   */
  public static CommonDialog getListOptionsPickerDialog(Context context, String title, List<String> list, CommonDialog.OnPriorityItemListener itemListener) {
    CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(context)
        .setTitle(title)
        .convertToListType()
        .setListData(list)
        .setOnItemClickListener(itemListener)
        .create();
    // The width is fixed so the list dialog does not stretch with its items; getWindow() can
    // return null, hence the guard.
    Window window = commonDialog.getWindow();
    if (window != null) {
      // 300 dp is converted to pixels for the current screen density, and the height wraps the
      // list content.
      window.setLayout(ConvertUtils.dp2px(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    return commonDialog;
  }

  /**
   * 获取-日期选择器
   */
  public static TimePickerView.Builder getTimePickerView(Context context, String title, boolean showDay, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
    // The current moment becomes the preselected date.
    return getTimePickerView(context, title, showDay, Calendar.getInstance(), onTimeSelectListener);
  }

  public static TimePickerView.Builder getTimePickerView(Context context, String title, boolean showDay, Calendar selectedDate, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
    // Calendar months are zero-based, so (1918, 0, 1) is the first of January 1918, the earliest
    // date offered; time-of-day fields keep the current values.
    Calendar startDate = Calendar.getInstance();
    startDate.set(1918, 0, 1);
    Calendar endDate = Calendar.getInstance();
    Date nowDate = new Date(System.currentTimeMillis());
    // The month from DateUtils is treated as 1-based, so a value of 3 becomes 2, Calendar's index
    // for March; the range therefore ends today.
    endDate.set(DateUtils.getYear(nowDate), DateUtils.getMonth(nowDate) - 1, DateUtils.getDayOfMonth(nowDate));
    return getTimePickerView(context, title, showDay, startDate, endDate, selectedDate, onTimeSelectListener);
  }

  /**
   * 获取-日期选择器
   */
  public static TimePickerView.Builder getTimePickerView(
      Context context,
      String title,
      boolean showDay,
      Calendar startDate,
      Calendar endDate,
      Calendar selectedDate,
      TimePickerView.OnTimeSelectListener onTimeSelectListener) {
    // The Builder is returned unbuilt, so callers can add settings and must call build() before
    // showing it.
    Resources resources = context.getResources();
    return new TimePickerView.Builder(context, onTimeSelectListener)
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
        .setTitleText(title)
        .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setTitleSize(14)
        .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
        .setSubmitColor(resources.getColor(R.color.ins_color_primary))
        .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
        .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
        .setSubCalSize(14)
        .setType(new boolean[] {true, true, showDay, false, false, false})
        .isCenterLabel(false)
        .setContentSize(17)
        .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setDividerColor(resources.getColor(R.color.bxs_color_divider))
        .setDividerType(WheelView.DividerType.FILL)
        .setBgColor(resources.getColor(R.color.bxs_color_white))
        .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
        .setLineSpacingMultiplier(1.8f);
  }

  /**
   * Same as the full overload with the month wheel forced on.
   */
  public static TimePickerView.Builder getCustomTimePickerView(Context context, String title, boolean showDay, long startTime, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
    return getCustomTimePickerView(context, title, true, showDay, startTime, onTimeSelectListener);
  }

  public static TimePickerView.Builder getCustomTimePickerView(Context context, String title, boolean showMonth, boolean showDay, long startTime, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
    // The preselection is always now, whatever startTime is.
    Calendar selectedDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();
    // A startTime of 0 falls back to the 1918 start; any other value is cut to that day's year,
    // month and day, with the same 1-based month shift used for the end date.
    if (startTime == 0L) {
      startDate.set(1918, 0, 1);
    } else {
      Date startTimeDate = new Date(startTime);
      startDate.set(DateUtils.getYear(startTimeDate), DateUtils.getMonth(startTimeDate) - 1, DateUtils.getDayOfMonth(startTimeDate));
    }
    Calendar endDate = Calendar.getInstance();
    Date nowDate = new Date(System.currentTimeMillis());
    endDate.set(DateUtils.getYear(nowDate), DateUtils.getMonth(nowDate) - 1, DateUtils.getDayOfMonth(nowDate));
    // The styling below repeats the other time picker's, except that the month flag comes from
    // showMonth, so visual changes must be made in both places.
    Resources resources = context.getResources();
    return new TimePickerView.Builder(context, onTimeSelectListener)
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
        .setTitleText(title)
        .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setTitleSize(14)
        .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
        .setSubmitColor(resources.getColor(R.color.ins_color_primary))
        .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
        .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
        .setSubCalSize(14)
        .setType(new boolean[] {true, showMonth, showDay, false, false, false})
        .isCenterLabel(false)
        .setContentSize(17)
        .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setDividerColor(resources.getColor(R.color.bxs_color_divider))
        .setDividerType(WheelView.DividerType.FILL)
        .setBgColor(resources.getColor(R.color.bxs_color_white))
        .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
        .setLineSpacingMultiplier(1.8f);
  }

  /**
   * 获取-选项选择器
   */
  public static OptionsPickerView getOptionPickerView(Context context, String title, OptionsPickerView.OnOptionsSelectListener listener) {
    // Unlike the time pickers, this returns a built view, and its submit button uses
    // bxs_color_primary instead of ins_color_primary; callers still supply the option data.
    Resources resources = context.getResources();
    return new OptionsPickerView.Builder(context, listener)
        .setTitleText(title)
        .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
        .setTitleText(title)
        .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setTitleSize(14)
        .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
        .setSubmitColor(resources.getColor(R.color.bxs_color_primary))
        .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
        .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
        .setSubCalSize(14)
        .isCenterLabel(false)
        .setContentTextSize(17)
        .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))
        .setDividerColor(resources.getColor(R.color.bxs_color_divider))
        .setDividerType(WheelView.DividerType.FILL)
        .setBgColor(resources.getColor(R.color.bxs_color_white))
        .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
        .setLineSpacingMultiplier(1.8f)
        .build();
  }
}
