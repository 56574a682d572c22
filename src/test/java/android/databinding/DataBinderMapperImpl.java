package android.databinding;

/**
 * Test stand-in for the app's merged data-binding mapper (parked with the app assembly part, P18;
 * delete this file when that part brings the real one):
 * merges the mappers of the modules that are in the build so far.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnetro.share.DataBinderMapperImpl());
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.welnetro.core.DataBinderMapperImpl());
    addMapper(new com.welnetro.component.DataBinderMapperImpl());
    addMapper(new com.welnetro.player.DataBinderMapperImpl());
    addMapper(new com.welnetro.qrcode.DataBinderMapperImpl());
    addMapper(new com.welnetro.web.DataBinderMapperImpl());
    addMapper(new com.zhihu.matisse.DataBinderMapperImpl());
    addMapper(new com.welnetro.member.DataBinderMapperImpl());
    addMapper(new com.welnetro.pay.DataBinderMapperImpl());
    addMapper(new com.welnetro.goods.DataBinderMapperImpl());
    addMapper(new com.welnetro.safe.DataBinderMapperImpl());
    addMapper(new com.welnetro.im.DataBinderMapperImpl());
    addMapper(new com.welnetro.live.DataBinderMapperImpl());
    addMapper(new com.welnetro.community.DataBinderMapperImpl());
    addMapper(new com.welnetro.money.DataBinderMapperImpl());
    addMapper(new com.prinonix.kungfufinance.databinding.AppBindingsTest.AppLayoutMapper());
  }
}
