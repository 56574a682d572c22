/*
 * Casts the target to ArticleDetailActivity and fills its id field from the intent's integer extra
 * "id", which defaults to 0 when missing.
 */
package com.prinonix.kungfufinance.ui.article;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;

    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
