/*
 * Runs one-time start-up work on the worker thread of an IntentService instead of the caller's
 * thread. start() sends an intent carrying ACTION_INIT, and onHandleIntent acts only on that
 * action. It registers URL scheme interceptors and a network error interceptor, then initialises
 * the community, member, goods, money, safe and share modules, and finally configures the video
 * player library. IntentService handles queued intents one at a time, so each start() call runs
 * the whole sequence again in order.
 */
package com.prinonix.kungfufinance.ui.home;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.prinonix.kungfufinance.network.interceptor.InvalidPermissionInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.CommunityTweetToTeamUnlockInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.CouponCenterInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.CouponGoodsListInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.QaListInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.QaRefuseDetailInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.TeacherQaInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.TeacherQaRecommendInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.TeamUnlockInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.ArticleInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.ArticleInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.BookInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.BookInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.BookListInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.BookListInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.ChannelInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.ChannelInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.ListenBookInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.PersonInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.PersonInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.QaTeacherListInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.QuestionAnswerInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.SmallChannelInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.SmallChannelInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.SmallChannelInterceptor3;
import com.prinonix.kungfufinance.scheme.interceptor.SmallChannelInterceptor4;
import com.prinonix.kungfufinance.scheme.interceptor.StockInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.SystemMessageInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.TeacherBookInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.TeacherBookInterceptor2;
import com.prinonix.kungfufinance.scheme.interceptor.UpAdvertisementInterceptor;
import com.prinonix.kungfufinance.scheme.interceptor.WebInterceptor;
import com.kk.taurus.exoplayer.ExoMediaPlayer;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.config.PlayerLibrary;
import com.kk.taurus.playerbase.record.PlayRecordManager;
import com.welnetro.community.CommunityModule;
import com.welnetro.core.network.NetworkErrorHandler;
import com.welnetro.core.scheme.UrlInterceptorFactory;
import com.welnetro.goods.GoodsModule;
import com.welnetro.live.scheme.LiveInterceptor;
import com.welnetro.live.scheme.LiveInterceptor2;
import com.welnetro.member.MemberModule;
import com.welnetro.money.MoneyModule;
import com.welnetro.safe.SafeModule;
import com.welnetro.share.ShareModule;

@Deprecated
public class InitService extends IntentService {

    /**
     * The only action onHandleIntent acts on. A null intent or any other action does nothing.
     */
    public static final String ACTION_INIT = "init_application";

    /**
     * Given to PlayerConfig as the default plan id in initNiceVideoPlayer.
     */
    public static final int PLAN_ID_EXO = 2;

    public InitService() {
        // The name labels the worker thread that IntentService creates.
        super("InitService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(ACTION_INIT);
        // Returns at once. The work runs later on the service's worker thread, and IntentService
        // stops itself once its queue is empty.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent parameter is @Nullable, so it is checked before its action is read.
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            // Every step after this one runs in sequence on the worker thread, so none of it
            // blocks the main thread.
            registerInterceptor();
            registerWebInterceptor();
            registerNetworkErrorInterceptor();
            // Only CommunityModule is handed the Application. The other modules' init calls take
            // no arguments.
            CommunityModule.init(getApplication());
            MemberModule.init();
            GoodsModule.init();
            MoneyModule.init();
            SafeModule.init();
            ShareModule.init();
            // Player setup comes last, after every module init has returned.
            initNiceVideoPlayer();
        }
    }

    private void registerWebInterceptor() {
        // WebInterceptor is registered in its own call, after the batch from registerInterceptor.
        UrlInterceptorFactory.register(new WebInterceptor());
    }

    private void registerNetworkErrorInterceptor() {
        NetworkErrorHandler.register(new InvalidPermissionInterceptor());
    }

    private void registerInterceptor() {
        // The whole batch goes through one varargs call. Four interceptors receive this service as
        // their Context, so they hold a reference to it.
        UrlInterceptorFactory.register(
                new QuestionAnswerInterceptor(),
                new QaTeacherListInterceptor(),
                new ArticleInterceptor(),
                new ArticleInterceptor2(),
                new BookInterceptor(),
                new BookInterceptor2(),
                new BookListInterceptor(),
                new BookListInterceptor2(),
                new ChannelInterceptor(),
                new ChannelInterceptor2(),
                new PersonInterceptor(),
                new PersonInterceptor2(),
                new SmallChannelInterceptor(),
                new SmallChannelInterceptor2(),
                new SmallChannelInterceptor3(),
                new SmallChannelInterceptor4(),
                new SystemMessageInterceptor(),
                new TeacherBookInterceptor(),
                new TeacherBookInterceptor2(),
                new ListenBookInterceptor(),
                new CouponCenterInterceptor(),
                new CouponGoodsListInterceptor(),
                new QaListInterceptor(),
                new QaRefuseDetailInterceptor(),
                new TeacherQaInterceptor(),
                new TeacherQaRecommendInterceptor(),
                new TeamUnlockInterceptor(this),
                new CommunityTweetToTeamUnlockInterceptor(this),
                new LiveInterceptor(),
                new LiveInterceptor2(),
                new UpAdvertisementInterceptor(this),
                new StockInterceptor(this)
        );
    }

    // config player
    private void initNiceVideoPlayer() {
        // These PlayerConfig settings are applied before ExoMediaPlayer and PlayerLibrary are
        // initialised below.
        PlayerConfig.setUseDefaultNetworkEventProducer(true);
        PlayerConfig.setDefaultPlanId(PLAN_ID_EXO);
        PlayerConfig.playRecord(true);
        // Play records are kept for at most 100 items.
        PlayRecordManager.setRecordConfig(new PlayRecordManager.RecordConfig.Builder()
                .setMaxRecordCount(100).build());
        // The service itself is passed as the Context to both init calls, with ExoMediaPlayer
        // initialised before PlayerLibrary.
        ExoMediaPlayer.init(this);
        PlayerLibrary.init(this);
    }
}
