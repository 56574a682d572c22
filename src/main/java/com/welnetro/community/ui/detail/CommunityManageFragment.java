/*
 * Builds a community management page from a community detail passed as a JSON string in the
 * fragment arguments. The page has a four-column grid of modules, a horizontal strip of members,
 * push and pin switches, and an exit button. Parsing happens in onActivityCreated, and a parse
 * failure shows an error toast and finishes the host activity before any view is set up. The
 * switches call the community API, update the parsed detail only when a request succeeds, and
 * revert the switch when it fails. Opening a module clears its unread count and reports the new
 * total to an optional listener that the host sets.
 */
package com.welnetro.community.ui.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityManageFragmentBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.community.model.Member;
import com.welnetro.community.ui.homework.HomeworkListActivity;
import com.welnetro.community.ui.manage.CommunityLiveListActivity;
import com.welnetro.community.ui.manage.HuodongListActivity;
import com.welnetro.community.ui.manage.MemberListActivity;
import com.welnetro.community.ui.manage.album.AlbumActivity;
import com.welnetro.community.ui.manage.file.FileActivity;
import com.welnetro.community.ui.manage.notice.NoticeActivity;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.AutoMeasureLayoutManager;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CommunityManageFragment extends CoreFragment {
    private static final String ARG_DETAIL = "detail";

    /**
     * Receives the sum of unread counts across all modules after one module's count has been
     * cleared.
     */
    public interface onModuleCountUpdateListener {
        void onUpdate(int count);
    }

    private onModuleCountUpdateListener onModuleCountUpdateListener;

    public void setOnModuleCountUpdateListener(CommunityManageFragment.onModuleCountUpdateListener onModuleCountUpdateListener) {
        this.onModuleCountUpdateListener = onModuleCountUpdateListener;
    }

    /**
     * The detail goes in as a JSON string under ARG_DETAIL and is parsed only later, in
     * onActivityCreated.
     */
    public static CommunityManageFragment newInstance(String detail) {
        Bundle args = new Bundle();
        args.putString(ARG_DETAIL, detail);
        CommunityManageFragment fragment = new CommunityManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CommunityDetail detail;
    private ManageModuleAdapter manageModuleAdapter;
    private CommunityManageFragmentBinding binding;

    private CommunityDetail getDetail() throws JSONException {
        // Throws JSONException when the stored string is not a valid JSON object.
        String json = getArguments().getString(ARG_DETAIL);
        return JsonUtil.fromJson(new JSONObject(json), CommunityDetail.class);
    }

    /**
     * Returns true when parsing failed, meaning the caller must stop; false means detail is ready
     * to use.
     */
    private boolean initDetail() {
        try {
            detail = getDetail();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.system_error);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.community_manage_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Everything below reads detail, so setup is abandoned when parsing failed and the host is
        // already finishing.
        if (initDetail()) {
            return;
        }
        binding.setDetail(detail);
        // Makes the binding apply detail now instead of waiting for its next scheduled pass.
        binding.executePendingBindings();
        manageModuleAdapter = new ManageModuleAdapter(this::onModuleClick);
        manageModuleAdapter.replace(detail.getModules());
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(getActivity(), 4);
        binding.listModule.setLayoutManager(layoutManager);
        binding.listModule.setAdapter(manageModuleAdapter);

        MemberAdapter memberAdapter = new MemberAdapter(this::onMemberClick);
        memberAdapter.replace(detail.getMembers());
        AutoMeasureLayoutManager memberLayoutManager = new AutoMeasureLayoutManager(getActivity());
        memberLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listMember.setLayoutManager(memberLayoutManager);
        binding.listMember.setAdapter(memberAdapter);

        binding.exit.setOnClickListener(v -> exit());
        binding.layoutMore.setOnClickListener(v -> seeMember());

        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> switchPush(isChecked));
        binding.switchTop.setOnCheckedChangeListener((buttonView, isChecked) -> switchTop(isChecked));
    }

    private void onMemberClick(Member member) {
        Router.userCenter(-1, member.getPid());
    }

    private void switchPush(boolean isChecked) {
        // This guard also stops a second request after a failure. When a request fails, the switch
        // is set back to !isChecked, which fires this listener again with the value detail still
        // holds, so the call returns here. Example: detail.isPush() is false, the user checks the
        // switch, agreePush fails, the switch is reset to false, and the repeated call stops at
        // this check.
        if (isChecked == detail.isPush()) {
            return;
        }
        if (isChecked) {
            // detail changes only in the success callbacks, so it holds the last push state the
            // server accepted.
            CommunityApi.Companion.agreePush(detail.getId(), (ResponseData data) -> detail.setPush(isChecked), (e) -> {
                ToastUtils.showToast(e.getMessage());
                binding.switchPush.setChecked(!isChecked);
            });
        } else {
            CommunityApi.Companion.cancelPush(detail.getId(), data -> detail.setPush(isChecked), e -> {
                ToastUtils.showToast(e.getMessage());
                binding.switchPush.setChecked(!isChecked);
            });
        }

    }

    private void switchTop(boolean isChecked) {
        // Uses the same guard and revert scheme as switchPush, applied to pinning.
        if (isChecked == detail.isTop()) {
            return;
        }
        if (isChecked) {
            CommunityApi.Companion.top(detail.getId(), data -> detail.setTop(isChecked), e -> {
                ToastUtils.showToast(e.getMessage());
                binding.switchTop.setChecked(!isChecked);
            });
        } else {
            CommunityApi.Companion.untop(detail.getId(), data -> detail.setTop(isChecked), e -> {
                ToastUtils.showToast(e.getMessage());
                binding.switchTop.setChecked(!isChecked);
            });
        }
    }

    private void onModuleClick(CommunityDetail.Module module) {
        Intent intent = null;
        // Module codes with no matching case leave intent null. The unknown code shows an upgrade
        // toast instead of opening a screen.
        switch (module.getCode()) {
            case unknown:
                ToastUtils.showToast(getString(R.string.community_upgrade_to_operate));
                break;
            case homework:
                intent = HomeworkListActivity.Companion.newIntent(getActivity(), detail.getId());
                break;
            case activity:
                intent = HuodongListActivity.newIntent(getActivity(), detail.getId(), module.getName(), true);
                break;
            case file:
                intent = FileActivity.newIntent(getActivity(), detail.getId(), module.getName());
                break;
            case notice:
                intent = NoticeActivity.newIntent(getActivity(), detail.getId(), module.getName());
                break;
            case live:
                intent = CommunityLiveListActivity.newIntent(getActivity(), detail.getId(), module.getName(), true);
                break;
            case photo:
                intent = AlbumActivity.newIntent(getActivity(), detail.getId(), module.getName());
                break;
        }
        // Only a module that actually opened a screen has its unread count cleared.
        if (intent != null) {
            startActivity(intent);
            if (module.getNoReadNum() > 0) {
                module.setNoReadNum(0);
                // The row is located by indexOf in the detail's module list, the same list handed
                // to the adapter, and is refreshed only if found.
                int position = detail.getModules().indexOf(module);
                if (position != -1) {
                    manageModuleAdapter.notifyItemChanged(position);
                }
                if (onModuleCountUpdateListener != null) {
                    // Reports the sum after clearing. For example, unread counts of 2, 0 and 3
                    // report 2 once the module holding 3 is opened.
                    onModuleCountUpdateListener.onUpdate(getModuleCount());
                }
            }
        }
    }

    /**
     * Sums the unread counts over every module in detail; an empty module list gives 0.
     */
    private int getModuleCount() {
        int count = 0;
        for (CommunityDetail.Module module : detail.getModules()) {
            count += module.getNoReadNum();
        }
        return count;
    }

    private void seeMember() {
        startActivity(MemberListActivity.newIntent(getActivity(), detail.getId()));
    }

    private void exit() {
        // Without a context no dialog can be built, so the tap is ignored.
        if (getContext() != null) {
            // The removal request runs only after the user confirms. Success finishes the host
            // activity; failure leaves the page open and shows a toast.
            new AlertDialog.Builder(getContext()).setTitle(R.string.community_confirm_exit_community)
                    .setMessage(R.string.community_cannot_scan_information_after_exit)
                    .setPositiveButton(R.string.ok, (dialog, which) ->
                            CommunityApi.Companion.memberRemove(detail.getId(), data -> getActivity().finish(),
                                    e -> ToastUtils.showToast(e.getMessage())))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
