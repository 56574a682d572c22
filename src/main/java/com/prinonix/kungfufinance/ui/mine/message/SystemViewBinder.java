/*
 * Renders System notices through data binding. A notice that has a link gets a localized "click to
 * see" label appended in blue and made clickable. Clicking the label records the click on the
 * server when the binder is hosted in SystemMessageActivity, and then opens the link through
 * UrlHandler.
 */
package com.prinonix.kungfufinance.ui.mine.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.System;
import com.prinonix.kungfufinance.databinding.SystemItemBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.common.CustomClickSpan;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;

import java.util.HashMap;

public class SystemViewBinder extends DataBoundViewBinder<System, SystemItemBinding> {


  private Context context;
  private int colorBlue;

  SystemViewBinder(Context context) {
    this.context = context;
    // The link colour is resolved once, and every span this binder creates reuses it.
    colorBlue = ContextCompat.getColor(context, R.color.color_4091ef);
  }

  @Override
  public SystemItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    SystemItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.system_item, parent, false);
    // LinkMovementMethod is needed for the clickable span inside the content text to receive taps.
    binding.content.setMovementMethod(LinkMovementMethod.getInstance());
    return binding;
  }

  @Override
  public void bind(SystemItemBinding binding, System item) {
    binding.setItem(item);
    binding.content.setText(getSpan(item));
  }

  private SpannableStringBuilder getSpan(System item) {
    // Without a link the content is shown as plain text with no span.
    if (TextUtils.isEmpty(item.getLink())) {
      return new SpannableStringBuilder(item.getContent());
    } else {
      CustomClickSpan span = new CustomClickSpan(colorBlue) {
        @Override
        public void onClick(View widget) {
          handleLink(item);
        }
      };
      SpannableStringBuilder ssb = new SpannableStringBuilder(item.getContent());
      ssb.append(context.getString(R.string.click_see));
      // Only the appended label is clickable. For example, 12 characters of content followed by a
      // 4-character label give a span from 12 to 16. With EXCLUSIVE_EXCLUSIVE, text inserted at
      // either edge stays outside the span.
      ssb.setSpan(span, item.getContent().length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return ssb;
    }
  }

  private void handleLink(System item) {
    // The click is logged only when the host is SystemMessageActivity. Both callbacks are null, so
    // the response is ignored.
    if (context instanceof SystemMessageActivity) {
      HashMap<String, String> map = new HashMap<>();
      map.put("id", String.valueOf(item.getId()));
      NetworkHelper.post(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_MESSAGE_LOG_CLICK),
          map,
          null,
          null);

    }
    // The link opens straight away, without waiting for the click log request.
    UrlHandler.handle(item.getLink());
  }
}
