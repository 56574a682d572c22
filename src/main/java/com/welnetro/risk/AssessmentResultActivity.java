/*
 * Shows the result of a risk assessment that arrives through an Intent. start packs the result and
 * a type code as extras, onCreate binds the layout, and initView reads the extras back, fills the
 * binding, loads the level logo and adds a RiskLevelView built from the level info. The type code
 * only decides whether the complete button is shown. The toolbar arrow and both buttons end this
 * screen, and the "again" button first opens a new assessment.
 */
package com.welnetro.risk;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.risk.bean.AssessmentResult;
import com.welnetro.risk.databinding.RiskAssessmentResultActivityBinding;
import com.welnetro.risk.widget.RiskLevelView;

public class AssessmentResultActivity extends CoreActivity {
    private RiskAssessmentResultActivityBinding binding;

    /**
     * The extra keys "assessment" and "type" must match the reads in initView.
     * RiskAssessmentActivity passes type 1 after a submission, and type 2 hides the complete
     * button.
     */
    public static void start(Context context, AssessmentResult assessmentResult, int type) {
        Intent intent = new Intent(context, AssessmentResultActivity.class);
        intent.putExtra("assessment", assessmentResult);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.risk_assessment_result_activity);
        // DataBindingUtil.setContentView inflates the layout again and makes it the content, so
        // the views that findViewById finds in initView are the ones the binding holds.
        binding = DataBindingUtil.setContentView(this, R.layout.risk_assessment_result_activity);
        initView();
    }


    private void initView() {
        LinearLayout container = findViewById(R.id.container);

        Toolbar toolbar = findViewById(R.id.assessment_result_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.risk_arrow_back_black));
        toolbar.setNavigationOnClickListener((View.OnClickListener) view -> finish());

        Intent intent = getIntent();
        AssessmentResult assessmentResult = (AssessmentResult) intent.getSerializableExtra("assessment");
        // A missing type extra reads as 0, which keeps the complete button visible.
        int type = intent.getIntExtra("type", 0);

        // The binding is set even when the result extra is missing. In that case it gets null, and
        // the logo and level view below are skipped.
        binding.setAssessmentResult(assessmentResult);
        if (assessmentResult != null) {
            AssessmentResult.RiskLevelInfoBean risk_level_info = assessmentResult.getRisk_level_info();
            if (risk_level_info != null) {
                ImageUtils.load(binding.image, risk_level_info.getLogo());
                RiskLevelView levelView = new RiskLevelView(this);
                levelView.init(Integer.valueOf(risk_level_info.getTotal()), Integer.valueOf(risk_level_info.getLevel()));
                container.addView(levelView);
            }
        }

        TextView assessmentAgain = findViewById(R.id.assessment_again);
        Button risk_complete = findViewById(R.id.risk_complete);
        if (type == 2) {
            risk_complete.setVisibility(View.GONE);
        }
        assessmentAgain.setOnClickListener(view -> startRiskAssessmentActivity());
        risk_complete.setOnClickListener(view -> finish());
    }


    /**
     * Finishing after starting the new assessment keeps this result off the back stack.
     */
    private void startRiskAssessmentActivity() {
        RiskAssessmentActivity.start(this);
        finish();
    }

}
