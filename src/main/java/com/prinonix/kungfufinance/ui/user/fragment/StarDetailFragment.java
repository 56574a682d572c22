/*
 * Shows a profile page for a featured user: a header bound through data binding above a
 * RecyclerView of sections fetched from the user-dynamic endpoint. onCreate parses the user JSON
 * from the arguments. onCreateView then builds the adapter and binders before issuing the request,
 * so the callback finds items and adapter ready. The response becomes a Dynamic, and its live and
 * activity sections are each appended as a ModuleTitle header followed by their items. Tweets pick
 * one of five binders by type, and item clicks route to live, activity or tweet detail screens.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Dynamic;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.FragmentStarDetailBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.LiveListByTeacherActivity;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StarDetailFragment extends CoreFragment {
    private FragmentStarDetailBinding binding;
    private MultiTypeAdapter adapter;
    private UserStarPerson userStarPerson;
    private MultiTypeItems items;
    private String name;
    /**
     * pid comes from setParameter and is sent with the request and to the live list; it stays 0
     * unless setParameter runs before onCreateView.
     */
    private int pid;
    /**
     * Kept as a field so onStop can reach the same audio binder the adapter uses.
     */
    private AudioTweetItemBinder mAudioTweetItemBinder;

    /**
     * Request code handed to the router together with the host activity when tweet or homework
     * detail is opened.
     */
    private static final int REQUEST_CODE_DETAIL = 101;

    /**
     * The user argument is a JSON string, which onCreate parses into a UserStarPerson.
     */
    public static StarDetailFragment newInstance(String user) {
        StarDetailFragment fragment = new StarDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", user);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("data");
            try {
                // If parsing fails, userStarPerson stays null; requestData reads it without a
                // check, so the argument must be a JSON object that parses.
                userStarPerson = JsonUtil.fromJson(new JSONObject(data), UserStarPerson.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_star_detail, container, false);
        // initView creates items and the adapter, which the request's callback fills, so it must
        // run before requestData.
        initView();
        requestData();
        return binding.getRoot();
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USER_DYNAMIC);
        Map<String, String> urlParameters = new HashMap<>();
        urlParameters.put("is_owner", String.valueOf(userStarPerson.isOwner()));
        urlParameters.put("mid", String.valueOf(userStarPerson.getMid()));
        urlParameters.put("pid", String.valueOf(this.pid));
        NetworkHelper.get(url, urlParameters, responseData -> success(responseData), error -> failure(error));
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData responseData) {
        // The response can arrive after the fragment is detached; returning here avoids calling
        // getString and touching the binding without a host.
        if (!isAdded()) {
            return;
        }
        Log.e("success: ", responseData.getResponse().toString());
        Dynamic dynamic = JsonUtil.fromJson(responseData.getResponse(), Dynamic.class);
        installDynamicData(dynamic);
    }

    private void installDynamicData(Dynamic dynamic) {
        // The header user is bound only once data arrives, and lives are appended before
        // activities, which fixes their order in the list.
        binding.setUser(userStarPerson.getUser());
        loadLives(dynamic);
        loadActivityTargets(dynamic);
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void loadDynamics(Dynamic dynamic) {
        ModuleTitle<Tweet> d = dynamic.getDynamic();
        if (d != null) {
            List<Tweet> honewsyork = d.getItems();
            if (honewsyork != null && !honewsyork.isEmpty()) {
                items.add(dynamic);
                items.addAll(honewsyork);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void loadLives(Dynamic dynamic) {
        // A section is added only when it has at least one item; its more link opens the teacher's
        // live list for the current pid.
        ModuleTitle liveList = dynamic.getLives();
        if (liveList != null) {
            List<Live> lives = liveList.getItems();
            if (lives != null && !lives.isEmpty()) {
                liveList.setCallback(() -> {
                    Intent intent = LiveListByTeacherActivity.newIntent(getContext(), liveList.getName(), pid);
                    getContext().startActivity(intent);
                });
                liveList.setMoreText(getString(R.string.before_live));
                items.add(liveList);
                items.addAll(lives);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void loadActivityTargets(Dynamic dynamic) {
        ModuleTitle activityTarget = dynamic.getActivityTarget();
        if (activityTarget != null) {
            List<Huodong> huodongs = activityTarget.getItems();
            if (huodongs != null && !huodongs.isEmpty()) {
                // The more link opens the activity list, titled with this section's name.
                activityTarget.setCallback(() -> Router.huodongList(activityTarget.getName()));
                activityTarget.setMoreText(getString(R.string.before_activity));
                items.add(activityTarget);
                items.addAll(huodongs);
            }
        }
    }

    private void initView() {
        translateStatusBar();
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            activity.setSupportActionBar(binding.toolBar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        registerViewBinder();
    }

    @SuppressWarnings("unchecked")
    private void registerViewBinder() {
        Context context = getContext();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        mAudioTweetItemBinder = new AudioTweetItemBinder(getContext(), tweet -> onTweetClick(tweet), () -> false);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Live.class, new IndexLiveBinder(live -> onLiveItemClick(live)));
        adapter.register(Huodong.class, new IndexHuodongBinder(context, huodong -> onHuoDongItemClick(huodong)));
        // The linker returns an index into the binders passed to to(), in order: 0 text, 1 single
        // image, 2 multi image, 3 post, 4 audio. For example, an IMAGE tweet with three images
        // gives 2 and uses MultiImageTweetBinder, one with no images falls back to 0, and any
        // other type also gets 0.
        adapter.register(Tweet.class).to(new TextTweetBinder(tweet -> onTweetClick(tweet)), new SingleImageTweetBinder(getActivity(), tweet -> onTweetClick(tweet)), new MultiImageTweetBinder(getActivity(), tweet -> onTweetClick(tweet)), new PostTweetBinder(tweet -> onTweetClick(tweet)), mAudioTweetItemBinder).withLinker(tweet -> {
            switch (tweet.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    if (tweet.getImages() != null && !tweet.getImages().isEmpty()) {
                        if (tweet.getImages().size() == 1) {
                            return 1;
                        }
                        return 2;
                    } else {
                        return 0;
                    }
                case POST:
                    return 3;
                case AUDIO:
                    return 4;
            }
            return 0;
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onHuoDongItemClick(Huodong item) {
        UrlHandler.handle(item.getUrl(), item);
    }

    private void onLiveItemClick(Live live) {
        // A live room opens only for a logged-in user; otherwise the login_for_operate toast is
        // shown.
        if (UserInfo.getInstance().isLoggedIn()) {
            Router.live(live.getId());
        } else {
            ToastUtils.showToast(R.string.login_for_operate);
        }
    }

    private void onTweetClick(Tweet tweet) {
        // Only the TWEET and HOMEWORK module types navigate; a tweet of any other module type
        // ignores the click.
        Tweet.MODULE_TYPE type = tweet.generateModuleType();
        if (type == Tweet.MODULE_TYPE.TWEET) {
            Router.tweet(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        } else if (type == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(tweet.getId(), getActivity(), REQUEST_CODE_DETAIL);
        }
    }

    /**
     * Casts the host, so initView requires an AppCompatActivity host; a null activity passes
     * through as null and is skipped there.
     */
    private AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    protected void translateStatusBar() {
        // The translucent status bar over the toolbar is applied only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(getActivity(), 0, binding.toolBar);
        }
    }

    public void onStop() {
        super.onStop();
        // Forwards onStop to the audio binder, which is null only if the view was never created.
        if (mAudioTweetItemBinder != null) mAudioTweetItemBinder.onStop();
    }

    /**
     * Must be called before the view is created, because onCreateView sends the request with
     * whatever pid is held at that moment.
     */
    public void setParameter(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }
}
