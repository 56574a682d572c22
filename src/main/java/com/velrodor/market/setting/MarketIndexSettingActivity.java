/*
 * Lets the user edit the numeric periods of one chart indicator through up to four rows, each
 * pairing an EditText with a SeekBar. The indicator arrives as a parcelable model. onCreate
 * applies the orientation from the intent, and initView binds the rows. dealIndexUI then loads the
 * saved parameters from MarketDBCache, or the built-in defaults, and fills labels, ranges and
 * values for the indicator id. Text edits and seek bar drags mirror each other, with two flags
 * stopping them from feeding back in a loop, and the restore button is bright only while a field
 * differs from its default. On leaving, setIndexParams clamps each edited value into range, stores
 * the map in the cache and returns the model with a changed flag as the activity result.
 */
package com.velrodor.market.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click and seek bar listener. The four text watchers are fields so that onStop
 * and onRestart can detach and reattach the same instances.
 */
public class MarketIndexSettingActivity extends UPBaseFragmentActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Rows one to four. Each starts hidden, and dealIndexUI shows only the rows the current
     * indicator uses.
     */
    private LinearLayout mParamsLayout1;
    private LinearLayout mParamsLayout2;
    private LinearLayout mParamsLayout3;
    private LinearLayout mParamsLayout4;
    /**
     * Editable value of each row. Edits drive the matching seek bar and are read back in
     * putIndexParams.
     */
    private EditText mValueET1;
    private EditText mValueET2;
    private EditText mValueET3;
    private EditText mValueET4;
    /**
     * Values as loaded into the rows by dealIndexUI. putIndexParams skips a row whose text still
     * equals this, unless restore was pressed.
     */
    private String mValue1;
    private String mValue2;
    private String mValue3;
    private String mValue4;
    /**
     * Built-in default text per row. isDiffByOriginal compares the fields with these to decide how
     * the restore button is colored.
     */
    private String mDefaultValue1 = "";
    private String mDefaultValue2 = "";
    private String mDefaultValue3 = "";
    private String mDefaultValue4 = "";
    /**
     * Seek bars run from 0 to the row's endValue. The lower bound startValue is enforced only on
     * the text side.
     */
    private SeekBar mSeekBar1;
    private SeekBar mSeekBar2;
    private SeekBar mSeekBar3;
    private SeekBar mSeekBar4;
    /**
     * Lowest allowed value per row. Dragging below it shows this value in the field, and saving
     * raises smaller entries to it.
     */
    private int startValue1;
    private int startValue2;
    private int startValue3;
    private int startValue4;
    /**
     * Highest allowed value per row, also used as the seek bar max. Saving lowers larger entries
     * to it. Rows the indicator does not use keep 0.
     */
    private int endValue1;
    private int endValue2;
    private int endValue3;
    private int endValue4;
    /**
     * Set for the duration of a seek bar callback, so the resulting text change does not push
     * progress back to the bar.
     */
    private boolean isSeekBarChange;
    /**
     * Set while a text change updates its seek bar, so the resulting progress callback does not
     * rewrite the text.
     */
    private boolean isTextViewChange;
    private TextView mExplain1;
    private TextView mExplain2;
    private TextView mExplain3;
    private TextView mNameTv1;
    private TextView mNameTv2;
    private TextView mNameTv3;
    private TextView mNameTv4;
    private TextView mUnitTv1;
    private TextView mUnitTv2;
    private TextView mUnitTv3;
    private TextView mUnitTv4;
    private View mSpace2;
    /**
     * Chart type flag from the intent extra. Only the MACD branch reads it, for the unit label;
     * other checks use mIndex.isKLine.
     */
    private boolean isKline;
    /**
     * Restore button in the title bar, hidden until dealIndexUI recognises the indicator.
     */
    private TextView mRightBtn;
    private boolean isChanged = false;//参数是否有改变，结束页面时随结果返回
    /**
     * Once set by the restore button it stays true, making dealIndexUI use defaults and
     * putIndexParams write every valid field.
     */
    private boolean isClickReset;//是否点击还原

    /**
     * Model passed in as the "index" extra. Its params map is edited in place, and the same object
     * is returned as the result.
     */
    private MarketIndexSettingModel mIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation and window features are applied before super.onCreate and setContentView,
        // because Android accepts requestWindowFeature only before content is added.
        if (getIntent() != null) {
            // Stays null when the extra is absent; the title and all rows are then left unfilled.
            mIndex = getIntent().getParcelableExtra("index");
            isKline = getIntent().getBooleanExtra("is_kline", false);
            boolean isLandscape = getIntent().getBooleanExtra("landscape", false);
            if (isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.up_market_setting_index_setting_activity);
        initView();
    }

    private void initView() {
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);

        // The title is the indicator name plus its main or sub chart slot, numbered from one; e.g.
        // position 0 formats the vice_map string with 1.
        if (mIndex != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(MarketIndexUtil.getIndexName(this, mIndex.indexId))
                    .append(" (")
                    .append(mIndex.isMainIndex ? getString(R.string.up_market_index_setting_main_map)
                            : getString(R.string.up_market_index_setting_vice_map, mIndex.position + 1))
                    .append(")");
            String text = builder.toString();
            // Indicators that can be set get the settings string prefixed, joined with a hyphen.
            if (MarketIndexUtil.isCanSetting(mIndex.indexId, mIndex.isKLine)) {
                text = getString(R.string.up_market_index_setting_text) + "-" + text;
            }

            TextView titleView = ((TextView) findViewById(R.id.up_market_title_view));
            titleView.setText(text);
        }

        mRightBtn = (TextView) findViewById(R.id.up_market_right_btn);
        mRightBtn.setText(getString(R.string.up_market_index_setting_restore));
        mRightBtn.setOnClickListener(this);
        // Stays hidden unless one of the indicator branches in dealIndexUI makes it visible.
        mRightBtn.setVisibility(View.GONE);

        mParamsLayout1 = (LinearLayout) findViewById(R.id.index_setting_layout_1);
        mParamsLayout2 = (LinearLayout) findViewById(R.id.index_setting_layout_2);
        mParamsLayout3 = (LinearLayout) findViewById(R.id.index_setting_layout_3);
        mParamsLayout4 = (LinearLayout) findViewById(R.id.index_setting_layout_4);
        mValueET1 = (EditText) findViewById(R.id.index_setting_value_1);
        mValueET2 = (EditText) findViewById(R.id.index_setting_value_2);
        mValueET3 = (EditText) findViewById(R.id.index_setting_value_3);
        mValueET4 = (EditText) findViewById(R.id.index_setting_value_4);
        // Watchers are attached before dealIndexUI fills the fields, so the initial setText calls
        // already position the seek bars.
        mValueET1.addTextChangedListener(textWatcher1);
        mValueET2.addTextChangedListener(textWatcher2);
        mValueET3.addTextChangedListener(textWatcher3);
        mValueET4.addTextChangedListener(textWatcher4);

        mSeekBar1 = (SeekBar) findViewById(R.id.index_setting_seekbar_1);
        mSeekBar2 = (SeekBar) findViewById(R.id.index_setting_seekbar_2);
        mSeekBar3 = (SeekBar) findViewById(R.id.index_setting_seekbar_3);
        mSeekBar4 = (SeekBar) findViewById(R.id.index_setting_seekbar_4);
        mSeekBar1.setOnSeekBarChangeListener(this);
        mSeekBar2.setOnSeekBarChangeListener(this);
        mSeekBar3.setOnSeekBarChangeListener(this);
        mSeekBar4.setOnSeekBarChangeListener(this);

        mNameTv1 = (TextView) findViewById(R.id.index_setting_name_1);
        mNameTv2 = (TextView) findViewById(R.id.index_setting_name_2);
        mNameTv3 = (TextView) findViewById(R.id.index_setting_name_3);
        mNameTv4 = (TextView) findViewById(R.id.index_setting_name_4);

        mUnitTv1 = (TextView) findViewById(R.id.index_setting_unit_1);
        mUnitTv2 = (TextView) findViewById(R.id.index_setting_unit_2);
        mUnitTv3 = (TextView) findViewById(R.id.index_setting_unit_3);
        mUnitTv4 = (TextView) findViewById(R.id.index_setting_unit_4);

        mExplain1 = (TextView) findViewById(R.id.index_setting_param_explain_1);
        mExplain2 = (TextView) findViewById(R.id.index_setting_param_explain_2);
        mExplain3 = (TextView) findViewById(R.id.index_setting_param_explain_3);

        // All optional rows start hidden, and dealIndexUI turns on the ones the indicator needs.
        mSpace2 = findViewById(R.id.index_setting_space_2);
        mSpace2.setVisibility(View.GONE);
        mParamsLayout1.setVisibility(View.GONE);
        mParamsLayout2.setVisibility(View.GONE);
        mParamsLayout3.setVisibility(View.GONE);
        mParamsLayout4.setVisibility(View.GONE);

        dealIndexUI();
    }

    /**
     * Fills the screen for mIndex. It picks the parameter source, sets ranges, current and default
     * values, labels and visibility per indicator, then pushes them into the widgets. It runs once
     * from initView and again on each restore.
     */
    private void dealIndexUI() {
        if (mIndex == null) {
            return;
        }

        // After restore, the cached parameters are ignored and defaults are written into
        // mIndex.params. Otherwise the cache wins, with defaults used only when nothing is stored.
        if (isClickReset) {
            setDefaultParms();
        } else {
            String params1 = MarketDBCache.getIndexSettingsParams(this, mIndex.isMainIndex, mIndex.position, mIndex.indexId, mIndex.isKLine);
            if (TextUtils.isEmpty(params1)) {
                setDefaultParms();
            } else {
                mIndex.params = MarketIndexUtil.splitIndexParams(params1);
            }
        }

        // Each branch sets only the rows its indicator uses; fields of other rows are left as they
        // were.
        if (mIndex.indexId == MarketConstant.MAIN_INDEX_MA) {
            startValue1 = 1;
            startValue2 = 1;
            startValue3 = 1;
            startValue4 = 1;
            endValue1 = 250;
            endValue2 = 250;
            endValue3 = 250;
            endValue4 = 250;
            mValue1 = mIndex.params.get("ma1") + "";
            mValue2 = mIndex.params.get("ma2") + "";
            mValue3 = mIndex.params.get("ma3") + "";
            mValue4 = mIndex.params.get("ma4") + "";
            mDefaultValue1 = "5";
            mDefaultValue2 = "10";
            mDefaultValue3 = "20";
            mDefaultValue4 = "60";
            mNameTv1.setText(getString(R.string.up_market_index_setting_ma_text) + "1");
            mNameTv2.setText(getString(R.string.up_market_index_setting_ma_text) + "2");
            mNameTv3.setText(getString(R.string.up_market_index_setting_ma_text) + "3");
            mNameTv4.setText(getString(R.string.up_market_index_setting_ma_text) + "4");
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_ma_text));
            mUnitTv2.setText(getString(R.string.up_market_index_setting_day_ma_text));
            mUnitTv3.setText(getString(R.string.up_market_index_setting_day_ma_text));
            mUnitTv4.setText(getString(R.string.up_market_index_setting_day_ma_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mNameTv1.setVisibility(View.VISIBLE);
            mNameTv2.setVisibility(View.VISIBLE);
            mNameTv3.setVisibility(View.VISIBLE);
            mNameTv4.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            mParamsLayout3.setVisibility(View.VISIBLE);
            mParamsLayout4.setVisibility(View.VISIBLE);
        } else if (mIndex.isKLine && mIndex.indexId == MarketConstant.VICE_INDEX_VOL) {
            startValue1 = 1;
            startValue2 = 1;
            endValue1 = 200;
            endValue2 = 200;
            mValue1 = mIndex.params.get("ma1") + "";
            mValue2 = mIndex.params.get("ma2") + "";
            mDefaultValue1 = "5";
            mDefaultValue2 = "10";
            mNameTv1.setText(getString(R.string.up_market_index_setting_ma_text) + "1");
            mNameTv2.setText(getString(R.string.up_market_index_setting_ma_text) + "2");
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_ma_text));
            mUnitTv2.setText(getString(R.string.up_market_index_setting_day_ma_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mNameTv1.setVisibility(View.VISIBLE);
            mNameTv2.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_2).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_MACD) {
            startValue1 = 5;
            startValue2 = 10;
            startValue3 = 2;
            endValue1 = 40;
            endValue2 = 100;
            endValue3 = 40;
            mValue1 = mIndex.params.get("diff1") + "";
            mValue2 = mIndex.params.get("diff2") + "";
            mValue3 = mIndex.params.get("dea") + "";
            mDefaultValue1 = "12";
            mDefaultValue2 = "26";
            mDefaultValue3 = "9";
            mExplain1.setText(getString(R.string.up_market_index_setting_macd_explain_1));
            mExplain2.setText(getString(R.string.up_market_index_setting_macd_explain_2));
            mExplain3.setText(getString(R.string.up_market_index_setting_macd_explain_3));
            mNameTv1.setText(getString(R.string.up_market_index_setting_short_text));
            mNameTv2.setText(getString(R.string.up_market_index_setting_long_text));
            mNameTv3.setText("M");
            // The unit label depends on the intent flag: days for K-line, minutes otherwise.
            if (isKline) {
                mUnitTv1.setText(getString(R.string.up_market_index_setting_day_text));
                mUnitTv2.setText(getString(R.string.up_market_index_setting_day_text));
                mUnitTv3.setText(getString(R.string.up_market_index_setting_day_text));
            } else {
                mUnitTv1.setText(getString(R.string.up_market_index_setting_minute_text));
                mUnitTv2.setText(getString(R.string.up_market_index_setting_minute_text));
                mUnitTv3.setText(getString(R.string.up_market_index_setting_minute_text));
            }

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mNameTv1.setVisibility(View.VISIBLE);
            mNameTv2.setVisibility(View.VISIBLE);
            mNameTv3.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            mParamsLayout3.setVisibility(View.VISIBLE);
            mExplain1.setVisibility(View.VISIBLE);
            mExplain2.setVisibility(View.VISIBLE);
            mExplain3.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_2).setVisibility(View.GONE);
            findViewById(R.id.index_setting_line_3).setVisibility(View.GONE);
            findViewById(R.id.index_setting_space_1).setVisibility(View.GONE);
            findViewById(R.id.index_setting_space_2).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_KDJ) {
            startValue1 = 1;
            startValue2 = 2;
            startValue3 = 2;
            endValue1 = 100;
            endValue2 = 40;
            endValue3 = 40;
            mValue1 = mIndex.params.get("k") + "";
            mValue2 = mIndex.params.get("d") + "";
            mValue3 = mIndex.params.get("j") + "";
            mDefaultValue1 = "9";
            mDefaultValue2 = "3";
            mDefaultValue3 = "3";
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv2.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv3.setText(getString(R.string.up_market_index_setting_day_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            mParamsLayout3.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_3).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_RSI) {
            startValue1 = 2;
            startValue2 = 2;
            startValue3 = 2;
            endValue1 = 100;
            endValue2 = 100;
            endValue3 = 100;
            mValue1 = mIndex.params.get("rsi1") + "";
            mValue2 = mIndex.params.get("rsi2") + "";
            mValue3 = mIndex.params.get("rsi3") + "";
            mDefaultValue1 = "6";
            mDefaultValue2 = "12";
            mDefaultValue3 = "24";
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv2.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv3.setText(getString(R.string.up_market_index_setting_day_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            mParamsLayout3.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_3).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BOLL) {
            // BOLL sets a range for row two but fills and shows only row one.
            startValue1 = 5;
            startValue2 = 1;
            endValue1 = 100;
            endValue2 = 10;
            mValue1 = mIndex.params.get("boll") + "";
            mDefaultValue1 = "20";
            mNameTv1.setText(getString(R.string.up_market_index_setting_standard_text));
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mNameTv1.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_1).setVisibility(View.GONE);
            findViewById(R.id.index_setting_line_2).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BIAS) {
            startValue1 = 1;
            startValue2 = 1;
            startValue3 = 1;
            endValue1 = 100;
            endValue2 = 100;
            endValue3 = 100;
            mValue1 = mIndex.params.get("bias1") + "";
            mValue2 = mIndex.params.get("bias2") + "";
            mValue3 = mIndex.params.get("bias3") + "";
            mDefaultValue1 = "6";
            mDefaultValue2 = "12";
            mDefaultValue3 = "24";
            mUnitTv1.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv2.setText(getString(R.string.up_market_index_setting_day_text));
            mUnitTv3.setText(getString(R.string.up_market_index_setting_day_text));

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            mParamsLayout2.setVisibility(View.VISIBLE);
            mParamsLayout3.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_3).setVisibility(View.GONE);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_CCI) {
            startValue1 = 2;
            endValue1 = 100;

            mValue1 = mIndex.params.get("cci") + "";
            mDefaultValue1 = "14";

            mSpace2.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mParamsLayout1.setVisibility(View.VISIBLE);
            findViewById(R.id.index_setting_line_1).setVisibility(View.GONE);
        }

        // Maximums are set before the text so that setProgress in textChanged clamps against the
        // new range; e.g. an MA row with text 300 ends at progress 250.
        mSeekBar1.setMax(endValue1);
        mSeekBar2.setMax(endValue2);
        mSeekBar3.setMax(endValue3);
        mSeekBar4.setMax(endValue4);
        // Each setText runs the row's watcher, which moves the seek bar. The progress callback
        // that follows does not rewrite the text, because isTextViewChange is set.
        mValueET1.setText(mValue1);
        mValueET2.setText(mValue2);
        mValueET3.setText(mValue3);
        mValueET4.setText(mValue4);
        ((TextView) findViewById(R.id.index_setting_start_1)).setText(startValue1 + "");
        ((TextView) findViewById(R.id.index_setting_start_2)).setText(startValue2 + "");
        ((TextView) findViewById(R.id.index_setting_start_3)).setText(startValue3 + "");
        ((TextView) findViewById(R.id.index_setting_start_4)).setText(startValue4 + "");
        ((TextView) findViewById(R.id.index_setting_end_1)).setText(endValue1 + "");
        ((TextView) findViewById(R.id.index_setting_end_2)).setText(endValue2 + "");
        ((TextView) findViewById(R.id.index_setting_end_3)).setText(endValue3 + "");
        ((TextView) findViewById(R.id.index_setting_end_4)).setText(endValue4 + "");

        ((TextView) findViewById(R.id.index_setting_index_name)).setText(MarketIndexUtil.getIndexName(this, mIndex.indexId));
        ((TextView) findViewById(R.id.index_setting_explain_tv)).setText(mIndex.useExplain);

        // Restore is drawn in full color when any field differs from its default, and with 0x66
        // alpha when all match.
        if (isDiffByOriginal()) {
            mRightBtn.setTextColor(Color.parseColor("#ef7f21"));
        } else {
            mRightBtn.setTextColor(Color.parseColor("#66ef7f21"));
        }
    }

    /**
     * Writes the built-in defaults for the current indicator into mIndex.params, under the keys
     * setIndexParams uses. An unknown id leaves the map untouched.
     */
    private void setDefaultParms() {
        if (mIndex == null) {
            return;
        }

        // These numbers must stay equal to the mDefaultValue strings in dealIndexUI, or restore
        // would show values that still count as different.
        if (mIndex.indexId == MarketConstant.MAIN_INDEX_MA) {
            String[] keys = new String[]{"ma1", "ma2", "ma3", "ma4"};
            int[] values = new int[]{5, 10, 20, 60};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_VOL) {
            String[] keys = new String[]{"ma1", "ma2"};
            int[] values = new int[]{5, 10};
            dealDefaultParams(keys, values);

        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_MACD) {
            String[] keys = new String[]{"diff1", "diff2", "dea"};
            int[] values = new int[]{12, 26, 9};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_KDJ) {
            String[] keys = new String[]{"k", "d", "j"};
            int[] values = new int[]{9, 3, 3};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_RSI) {
            String[] keys = new String[]{"rsi1", "rsi2", "rsi3"};
            int[] values = new int[]{6, 12, 24};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BOLL) {
            String[] keys = new String[]{"boll"};
            int[] values = new int[]{20};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BIAS) {
            String[] keys = new String[]{"bias1", "bias2", "bias3"};
            int[] values = new int[]{6, 12, 24};
            dealDefaultParams(keys, values);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_CCI) {
            String[] keys = new String[]{"cci"};
            int[] values = new int[]{14};
            dealDefaultParams(keys, values);
        }
    }

    /**
     * Puts keys[i] to values[i] pairwise. Arrays of zero or unequal length, or a missing model,
     * leave params as they are.
     */
    private void dealDefaultParams(String[] keys, int[] values) {
        if (mIndex == null || keys == null || values == null || keys.length == 0 || keys.length != values.length) {
            return;
        }

        for (int i = 0; i < keys.length; i++) {
            mIndex.params.put(keys[i], values[i]);
        }
    }

    @Override
    public void onClick(View v) {
        // Back ends the screen with a result, just like the system back key.
        if (v.getId() == R.id.up_market_back_btn) {
            setResultAndFinish();
        } else if (isDiffByOriginal()) {
            if (v.getId() == R.id.up_market_right_btn) {
                // The flag makes dealIndexUI load defaults instead of the cache, and it stays set,
                // so the later save writes every numeric field and reports a change.
                isClickReset = true;
                dealIndexUI();
                // Dimmed again, since every field now holds its default.
                mRightBtn.setTextColor(Color.parseColor("#66ef7f21"));
            }
        }
    }

    /**
     * 判断是否为数字
     */
    private boolean isNumeric(String str) {
        // Accepts only ASCII digits, with no sign or decimal point; e.g. "12" passes while "-3"
        // and "2.5" fail. The pattern also matches an empty string, so callers test for emptiness
        // first.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 和原来参数是否有不同的值
     */
    private boolean isDiffByOriginal() {
        // Compares the fields with the built-in defaults, not with the values loaded from the
        // cache. A field counts as different only when it is non-empty; e.g. MACD with texts 12,
        // 26, 10 returns true through row three.
        return (!TextUtils.isEmpty(mValueET1.getText()) && !TextUtils.equals(mValueET1.getText(), mDefaultValue1)) ||
                (!TextUtils.isEmpty(mValueET2.getText()) && !TextUtils.equals(mValueET2.getText(), mDefaultValue2)) ||
                (!TextUtils.isEmpty(mValueET3.getText()) && !TextUtils.equals(mValueET3.getText(), mDefaultValue3)) ||
                (!TextUtils.isEmpty(mValueET4.getText()) && !TextUtils.equals(mValueET4.getText(), mDefaultValue4));
    }

    /**
     * Shared by the four watchers. Unless the edit came from a drag, numeric text sets the bar's
     * progress, which the bar clamps to 0..max, and any other text resets it to 0. The restore
     * color is then refreshed.
     */
    private void textChanged(Editable editable, SeekBar seekBar) {
        // Set before setProgress so that the progress callback it triggers leaves the text alone.
        isTextViewChange = true;
        String str = editable.toString();
        if (!isSeekBarChange) {
            if (!TextUtils.isEmpty(str) && isNumeric(str)) {
                seekBar.setProgress(Integer.valueOf(str));
            } else {
                seekBar.setProgress(0);
            }
        }
        isTextViewChange = false;

        if (isDiffByOriginal()) {
            mRightBtn.setTextColor(Color.parseColor("#ef7f21"));
        } else {
            mRightBtn.setTextColor(Color.parseColor("#66ef7f21"));
        }
    }

    /**
     * Every progress change, from touch or from setProgress, comes here. The flag marks that the
     * text change which follows came from the bar.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        isSeekBarChange = true;
        if (seekBar == mSeekBar1) {
            setProgressChanged(progress, startValue1, mValueET1);
        } else if (seekBar == mSeekBar2) {
            setProgressChanged(progress, startValue2, mValueET2);
        } else if (seekBar == mSeekBar3) {
            setProgressChanged(progress, startValue3, mValueET3);
        } else if (seekBar == mSeekBar4) {
            setProgressChanged(progress, startValue4, mValueET4);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Saves and sets the result before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        setResultAndFinish();
        super.onBackPressed();
    }

    /**
     * Runs setIndexParams first, which stores the parameters in MarketDBCache. The result carries
     * the model, which may be null, and whether any value was written.
     */
    private void setResultAndFinish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("index", setIndexParams());
        bundle.putBoolean("index_changed", isChanged);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Writes the progress as text, raised to the row's start; e.g. MACD row one dragged to 3 shows
     * 5 while the bar stays at 3. Skipped when the change came from typing, which breaks the
     * text-to-bar-to-text loop.
     */
    private void setProgressChanged(int progress, int startValue, EditText editText) {
        if (!isTextViewChange) {
            editText.setText((progress < startValue ? startValue : progress) + "");
        }
        // Cleared only after setText returns, since the watcher runs synchronously inside it.
        isSeekBarChange = false;
    }

    /**
     * Copies each used row of the current indicator into mIndex.params through putIndexParams,
     * then persists the whole map in string form, which dealIndexUI later passes to
     * splitIndexParams. Returns null only when no model was given.
     */
    private MarketIndexSettingModel setIndexParams() {
        if (mIndex == null) {
            return null;
        }
        if (mIndex.indexId == MarketConstant.MAIN_INDEX_MA) {
            putIndexParams(mValueET1, "ma1", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "ma2", mValue2, startValue2, endValue2);
            putIndexParams(mValueET3, "ma3", mValue3, startValue3, endValue3);
            putIndexParams(mValueET4, "ma4", mValue4, startValue4, endValue4);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_VOL) {
            putIndexParams(mValueET1, "ma1", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "ma2", mValue2, startValue2, endValue2);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_MACD) {
            putIndexParams(mValueET1, "diff1", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "diff2", mValue2, startValue2, endValue2);
            putIndexParams(mValueET3, "dea", mValue3, startValue3, endValue3);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_KDJ) {
            putIndexParams(mValueET1, "k", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "d", mValue2, startValue2, endValue2);
            putIndexParams(mValueET3, "j", mValue3, startValue3, endValue3);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_RSI) {
            putIndexParams(mValueET1, "rsi1", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "rsi2", mValue2, startValue2, endValue2);
            putIndexParams(mValueET3, "rsi3", mValue3, startValue3, endValue3);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BOLL) {
            putIndexParams(mValueET1, "boll", mValue1, startValue1, endValue1);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_BIAS) {
            putIndexParams(mValueET1, "bias1", mValue1, startValue1, endValue1);
            putIndexParams(mValueET2, "bias2", mValue2, startValue2, endValue2);
            putIndexParams(mValueET3, "bias3", mValue3, startValue3, endValue3);
        } else if (mIndex.indexId == MarketConstant.VICE_INDEX_CCI) {
            putIndexParams(mValueET1, "cci", mValue1, startValue1, endValue1);
        }

        // Saves even when nothing changed, in which case the stored string holds the loaded or
        // default parameters.
        MarketDBCache.setIndexSettingsParams(this, mIndex.isMainIndex,
                mIndex.position, mIndex.indexId, mIndex.isKLine, mIndex.params.toString());
        return mIndex;
    }

    /**
     * 参数非法值处理，超出范围时取边界值
     */
    private void putIndexParams(EditText editText, String key, String originalValue, int startValue, int endValue) {
        // Text is saved only when it is a digit string and differs from the loaded value, or when
        // restore was pressed. Empty or non-digit text keeps the previous parameter.
        String etValue = "" + editText.getText();
        if ((isClickReset || !TextUtils.equals(originalValue, etValue))
                && !TextUtils.isEmpty(etValue) && isNumeric(etValue)) {
            isChanged = true;//值有改变
            // Out-of-range input is clamped; e.g. KDJ d, with range 2 to 40, saves 40 for "55" and
            // 2 for "1".
            int value = Integer.valueOf(etValue);
            if (value < startValue) {
                mIndex.params.put(key, startValue);
            } else if (value > endValue) {
                mIndex.params.put(key, endValue);
            } else {
                mIndex.params.put(key, Integer.valueOf(etValue));
            }
        }
    }

    /**
     * Row one watcher. onTextChanged keeps the caret at the end of the field, including after text
     * set from a drag, and afterTextChanged syncs the row's seek bar.
     */
    private TextWatcher textWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mValueET1.setSelection(mValueET1.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged(s, mSeekBar1);
        }
    };

    /**
     * Same as textWatcher1, bound to row two's field and seek bar.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mValueET2.setSelection(mValueET2.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged(s, mSeekBar2);
        }
    };

    /**
     * Same as textWatcher1, bound to row three's field and seek bar.
     */
    private TextWatcher textWatcher3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mValueET3.setSelection(mValueET3.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged(s, mSeekBar3);
        }
    };

    /**
     * Same as textWatcher1, bound to row four's field and seek bar.
     */
    private TextWatcher textWatcher4 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mValueET4.setSelection(mValueET4.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged(s, mSeekBar4);
        }
    };

    @Override
    protected void onStop() {
        // While stopped, edits no longer move the seek bars or recolor restore. The watchers are
        // added in initView and added again in onRestart.
        mValueET1.removeTextChangedListener(textWatcher1);
        mValueET2.removeTextChangedListener(textWatcher2);
        mValueET3.removeTextChangedListener(textWatcher3);
        mValueET4.removeTextChangedListener(textWatcher4);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only after onStop has removed the watchers, so each is attached once
        // again rather than twice.
        super.onRestart();
        mValueET1.addTextChangedListener(textWatcher1);
        mValueET2.addTextChangedListener(textWatcher2);
        mValueET3.addTextChangedListener(textWatcher3);
        mValueET4.addTextChangedListener(textWatcher4);
    }
}
