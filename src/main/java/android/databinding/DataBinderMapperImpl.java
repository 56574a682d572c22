/*
 * Builds the app-wide data binding mapper by registering one generated mapper per module with
 * MergedDataBinderMapper, which the data binding library asks to turn a layout id into a binding
 * class. Each addMapper call appends to the merged mapper's list, so a module's layouts can be
 * bound through DataBindingUtil only if its mapper is added here. The calls run once, when this
 * object is constructed.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in android.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.prinonix.kungfufinance.DataBinderMapperImpl());
    addMapper(new com.welnetro.share.DataBinderMapperImpl());
    addMapper(new com.welnetro.im.DataBinderMapperImpl());
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.welnetro.core.DataBinderMapperImpl());
    addMapper(new com.welnetro.component.DataBinderMapperImpl());
    addMapper(new com.welnetro.house.DataBinderMapperImpl());
    addMapper(new com.welnetro.player.DataBinderMapperImpl());
    addMapper(new com.welnetro.community.DataBinderMapperImpl());
    addMapper(new com.welnetro.buy.DataBinderMapperImpl());
    addMapper(new com.welnetro.fund.DataBinderMapperImpl());
    addMapper(new com.welnetro.qrcode.DataBinderMapperImpl());
    addMapper(new com.welnetro.member.DataBinderMapperImpl());
    addMapper(new com.welnetro.web.DataBinderMapperImpl());
    addMapper(new com.welnetro.pay.DataBinderMapperImpl());
    addMapper(new com.welnetro.live.DataBinderMapperImpl());
    addMapper(new com.welnetro.risk.DataBinderMapperImpl());
    addMapper(new com.welnetro.money.DataBinderMapperImpl());
    addMapper(new com.zhihu.matisse.DataBinderMapperImpl());
    addMapper(new com.welnetro.goods.DataBinderMapperImpl());
    addMapper(new com.welnetro.safe.DataBinderMapperImpl());
  }
}
