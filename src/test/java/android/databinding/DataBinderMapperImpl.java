package android.databinding;

/**
 * Test class path only. The app's merged mapper of this name waits under parked/ with part P18,
 * because it names every module; until it builds, the tests merge the modules built so far (each
 * module's mapper brings the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnetro.member.DataBinderMapperImpl());
        addMapper(new com.welnetro.goods.DataBinderMapperImpl());
    }
}
