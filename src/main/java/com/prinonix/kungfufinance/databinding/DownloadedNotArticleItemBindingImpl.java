/*
 * Fills one row of a downloaded-article list from two inputs: a state string and an AudioDownload.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, then rewrites only the views
 * whose inputs changed. The state bit drives the downloadState text, while the download bit drives
 * author, title, formatted size and duration, and whether size and time are visible. invalidateAll
 * sets a third bit that both groups test, so the first pass after construction writes every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class DownloadedNotArticleItemBindingImpl extends DownloadedNotArticleItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DownloadedNotArticleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-slot array: slot 0 is the root RelativeLayout,
        // slots 1 to 5 are the text views and slot 6 is the delete icon from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadedNotArticleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared only on the views located by tag during mapping; delete was found by
        // id, so its tag is left alone.
        this.downloadState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // setRootTag records this binding on root so bind can find it later; invalidateAll comes
        // last so the first pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x4 alone is enough because both the
                // 0x5 and 0x6 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false so the caller knows the variable was not applied.
        if (98 == variableId) {
            setState((String) variable);
        }
        else if (144 == variableId) {
            setDownload((com.prinonix.kungfufinance.bean.AudioDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            // With only 0x1 set, the 0x5 test passes and the 0x6 test fails, so only downloadState
            // is rewritten; for example 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setDownload(@Nullable com.prinonix.kungfufinance.bean.AudioDownload Download) {
        this.mDownload = Download;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask only, so a new download rewrites the five
            // download-driven views but leaves downloadState as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a setter running after
            // this point sets a fresh bit and asks for another pass instead of having its change
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String state = mState;
        com.prinonix.kungfufinance.bean.AudioDownload download = mDownload;
        java.lang.String downloadGetArticleAuthor = null;
        int downloadLength = 0;
        java.lang.String textViewRString = null;
        boolean showHideDownloadSize = false;
        java.lang.String downloadSize = null;
        int downloadSizeI = 0;
        java.lang.String downloadArticleTitle = null;
        boolean showHideTime = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null download, length and size stay 0, so both show flags are false and
                // the size and time views are hidden, while title and author are set to null text;
                // formatting still runs with 0.
                if (download != null) {
                    // read download.length
                    downloadLength = download.getLength();
                    // read download.size
                    downloadSizeI = download.getSize();
                    // read download.articleTitle
                    downloadArticleTitle = download.getArticleTitle();
                    // read download.articleAuthor
                    downloadGetArticleAuthor = download.getArticleAuthor();
                }
            // read download.length > 0
            showHideTime = (downloadLength) > (0);
            // read TimeUtils.formatMillisecond(download.length)
            java.lang.String TimeUtilsDownloadLength = com.welnetro.core.utils.TimeUtils.formatMillisecond(downloadLength);
            // read download.size > 0
            showHideDownloadSize = (downloadSizeI) > (0);
            // read FileUtils.byte2FitMemorySize(download.size)
            downloadSize = com.welnetro.core.utils.FileUtils.byte2FitMemorySize(downloadSizeI);
            // read @string/duration
            textViewRString = time.getResources().getString(R.string.duration, TimeUtilsDownloadLength);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadState, state);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, downloadGetArticleAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, downloadSize);
            com.welnetro.core.binding.BindingAdapters.showHide(this.size, showHideDownloadSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, textViewRString);
            com.welnetro.core.binding.BindingAdapters.showHide(this.time, showHideTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, downloadArticleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields; the constructor passed a local
        // field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): download
        flag 2 (0x4L): null
    flag mapping end*/
}
