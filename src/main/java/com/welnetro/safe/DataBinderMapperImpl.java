/*
 * Builds data binding objects for this package's layouts from a layout resource id and an inflated
 * root view, after checking the root's tag. A static table first turns the resource id into a
 * small local number, and a switch on that number checks the tag and creates the matching binding.
 * A second table turns tag strings back into resource ids. A third names binding variable ids. A
 * list of four other mappers covers layouts from the packages this one depends on. All tables are
 * filled once in static initializers, and this class only reads them afterwards.
 */
package com.welnetro.safe;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.safe.databinding.SafeBoughtSafeFragmentBindingImpl;
import com.welnetro.safe.databinding.SafeCalendarItemBindingImpl;
import com.welnetro.safe.databinding.SafeDropdownItemBindingImpl;
import com.welnetro.safe.databinding.SafeDropdownItemItemBindingImpl;
import com.welnetro.safe.databinding.SafeDropdownSelectItemBindingImpl;
import com.welnetro.safe.databinding.SafeGeneAreaItemBindingImpl;
import com.welnetro.safe.databinding.SafeGeneJobItemBindingImpl;
import com.welnetro.safe.databinding.SafeGeneTextItemBindingImpl;
import com.welnetro.safe.databinding.SafeIndexBottomBindingImpl;
import com.welnetro.safe.databinding.SafeIndexCardItemBindingImpl;
import com.welnetro.safe.databinding.SafeIndexGroupItemBindingImpl;
import com.welnetro.safe.databinding.SafeIndexNormalItemBindingImpl;
import com.welnetro.safe.databinding.SafeIndexTopBindingImpl;
import com.welnetro.safe.databinding.SafeInsureTipBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredAreaItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredAttrFragmentBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredCalendarItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredDropdownItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredDropdownItemItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredDropdownSelectItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredInputItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredJobItemBindingImpl;
import com.welnetro.safe.databinding.SafeInsuredTitleItemBindingImpl;
import com.welnetro.safe.databinding.SafeIntroduceFragmentBindingImpl;
import com.welnetro.safe.databinding.SafeIntroduceItemBindingImpl;
import com.welnetro.safe.databinding.SafeJobItemBindingImpl;
import com.welnetro.safe.databinding.SafeOrderDetailFragmentBindingImpl;
import com.welnetro.safe.databinding.SafeOrderDetailPersonItemBindingImpl;
import com.welnetro.safe.databinding.SafeOrderDetailProtectItemBindingImpl;
import com.welnetro.safe.databinding.SafeOrderItemBindingImpl;
import com.welnetro.safe.databinding.SafePayActivityBindingImpl;
import com.welnetro.safe.databinding.SafeProtectDetailActivityBindingImpl;
import com.welnetro.safe.databinding.SafeProtectDetailItemBindingImpl;
import com.welnetro.safe.databinding.SafeProtectItemBindingImpl;
import com.welnetro.safe.databinding.SafeProtectItemItemBindingImpl;
import com.welnetro.safe.databinding.SafeRelationItemBindingImpl;
import com.welnetro.safe.databinding.SafeRelationsItemBindingImpl;
import com.welnetro.safe.databinding.SafeRestrictGeneFragmentBindingImpl;
import com.welnetro.safe.databinding.SafeSimpleDataItemBindingImpl;
import com.welnetro.safe.databinding.SafeStartDateBindingImpl;
import com.welnetro.safe.databinding.SafeStatementFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in several places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP keyed by its R.layout id, a switch case with its tag string, and an
 * entry in InnerLayoutIdLookup with the same tag string. Leaving out the lookup entry makes the
 * layout resolve to null. A tag string that differs between the switch and the table makes a view
 * pass one check and fail the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 41 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of this package's
   * layouts".
   */
  private static final int LAYOUT_SAFEBOUGHTSAFEFRAGMENT = 1;

  private static final int LAYOUT_SAFECALENDARITEM = 2;

  private static final int LAYOUT_SAFEDROPDOWNITEM = 3;

  private static final int LAYOUT_SAFEDROPDOWNITEMITEM = 4;

  private static final int LAYOUT_SAFEDROPDOWNSELECTITEM = 5;

  private static final int LAYOUT_SAFEGENEAREAITEM = 6;

  private static final int LAYOUT_SAFEGENEJOBITEM = 7;

  private static final int LAYOUT_SAFEGENETEXTITEM = 8;

  private static final int LAYOUT_SAFEINDEXBOTTOM = 9;

  private static final int LAYOUT_SAFEINDEXCARDITEM = 10;

  private static final int LAYOUT_SAFEINDEXGROUPITEM = 11;

  private static final int LAYOUT_SAFEINDEXNORMALITEM = 12;

  private static final int LAYOUT_SAFEINDEXTOP = 13;

  private static final int LAYOUT_SAFEINSURETIP = 14;

  private static final int LAYOUT_SAFEINSUREDAREAITEM = 15;

  private static final int LAYOUT_SAFEINSUREDATTRFRAGMENT = 16;

  private static final int LAYOUT_SAFEINSUREDCALENDARITEM = 17;

  private static final int LAYOUT_SAFEINSUREDDROPDOWNITEM = 18;

  private static final int LAYOUT_SAFEINSUREDDROPDOWNITEMITEM = 19;

  private static final int LAYOUT_SAFEINSUREDDROPDOWNSELECTITEM = 20;

  private static final int LAYOUT_SAFEINSUREDINPUTITEM = 21;

  private static final int LAYOUT_SAFEINSUREDJOBITEM = 22;

  private static final int LAYOUT_SAFEINSUREDTITLEITEM = 23;

  private static final int LAYOUT_SAFEINTRODUCEFRAGMENT = 24;

  private static final int LAYOUT_SAFEINTRODUCEITEM = 25;

  private static final int LAYOUT_SAFEJOBITEM = 26;

  private static final int LAYOUT_SAFEORDERDETAILFRAGMENT = 27;

  private static final int LAYOUT_SAFEORDERDETAILPERSONITEM = 28;

  private static final int LAYOUT_SAFEORDERDETAILPROTECTITEM = 29;

  private static final int LAYOUT_SAFEORDERITEM = 30;

  private static final int LAYOUT_SAFEPAYACTIVITY = 31;

  private static final int LAYOUT_SAFEPROTECTDETAILACTIVITY = 32;

  private static final int LAYOUT_SAFEPROTECTDETAILITEM = 33;

  private static final int LAYOUT_SAFEPROTECTITEM = 34;

  private static final int LAYOUT_SAFEPROTECTITEMITEM = 35;

  private static final int LAYOUT_SAFERELATIONITEM = 36;

  private static final int LAYOUT_SAFERELATIONSITEM = 37;

  private static final int LAYOUT_SAFERESTRICTGENEFRAGMENT = 38;

  private static final int LAYOUT_SAFESIMPLEDATAITEM = 39;

  private static final int LAYOUT_SAFESTARTDATE = 40;

  /**
   * Highest local id. 41 equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_SAFESTATEMENTFRAGMENT = 41;

  /**
   * Maps an R.layout resource id to the small constant the switch dispatches on. With capacity 41
   * matching the entries added below, the array needs no regrowth while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once when the class loads, one put per layout. A repeated key would silently
    // overwrite the earlier entry, so each layout resource must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_bought_safe_fragment, LAYOUT_SAFEBOUGHTSAFEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_calendar_item, LAYOUT_SAFECALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_dropdown_item, LAYOUT_SAFEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_dropdown_item_item, LAYOUT_SAFEDROPDOWNITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_dropdown_select_item, LAYOUT_SAFEDROPDOWNSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_gene_area_item, LAYOUT_SAFEGENEAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_gene_job_item, LAYOUT_SAFEGENEJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_gene_text_item, LAYOUT_SAFEGENETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_index_bottom, LAYOUT_SAFEINDEXBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_index_card_item, LAYOUT_SAFEINDEXCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_index_group_item, LAYOUT_SAFEINDEXGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_index_normal_item, LAYOUT_SAFEINDEXNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_index_top, LAYOUT_SAFEINDEXTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insure_tip, LAYOUT_SAFEINSURETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_area_item, LAYOUT_SAFEINSUREDAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_attr_fragment, LAYOUT_SAFEINSUREDATTRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_calendar_item, LAYOUT_SAFEINSUREDCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_dropdown_item, LAYOUT_SAFEINSUREDDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_dropdown_item_item, LAYOUT_SAFEINSUREDDROPDOWNITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_dropdown_select_item, LAYOUT_SAFEINSUREDDROPDOWNSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_input_item, LAYOUT_SAFEINSUREDINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_job_item, LAYOUT_SAFEINSUREDJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_insured_title_item, LAYOUT_SAFEINSUREDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_introduce_fragment, LAYOUT_SAFEINTRODUCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_introduce_item, LAYOUT_SAFEINTRODUCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_job_item, LAYOUT_SAFEJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_order_detail_fragment, LAYOUT_SAFEORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_order_detail_person_item, LAYOUT_SAFEORDERDETAILPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_order_detail_protect_item, LAYOUT_SAFEORDERDETAILPROTECTITEM);
    // Example: R.layout.safe_order_item is stored with 30, so getDataBinder later reaches the
    // LAYOUT_SAFEORDERITEM case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_order_item, LAYOUT_SAFEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_pay_activity, LAYOUT_SAFEPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_protect_detail_activity, LAYOUT_SAFEPROTECTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_protect_detail_item, LAYOUT_SAFEPROTECTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_protect_item, LAYOUT_SAFEPROTECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_protect_item_item, LAYOUT_SAFEPROTECTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_relation_item, LAYOUT_SAFERELATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_relations_item, LAYOUT_SAFERELATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_restrict_gene_fragment, LAYOUT_SAFERESTRICTGENEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_simple_data_item, LAYOUT_SAFESIMPLEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_start_date, LAYOUT_SAFESTARTDATE);
    // Last entry; after this block every local id from 1 to 41 can be reached from its resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safe_statement_fragment, LAYOUT_SAFESTATEMENTFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * among the 41 layouts here. For a known layout, the root's tag must equal exactly
   * "layout/<name>_0", or it throws. Example: R.layout.safe_pay_activity looks up to 31 and
   * selects LAYOUT_SAFEPAYACTIVITY. A tag of "layout/safe_pay_activity_0" then yields a new
   * SafePayActivityBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, the SparseIntArray default, instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this package's layouts. A view from any other layout never reaches
    // the tag checks, so its tag may be anything or absent.
    if(localizedLayoutId > 0) {
      // The root's tag is read once and used by whichever case the switch selects.
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException and message. If it reached a case, equals
      // would just return false and produce the invalid-tag exception instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, return a new binding
      // on a match, otherwise throw IllegalArgumentException naming the received tag. No case
      // falls through, because each block ends in return or throw.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so the tag's own equals is never called. A tag of
        // any other type or text, including a different suffix such as _1, fails the match.
        case LAYOUT_SAFEBOUGHTSAFEFRAGMENT: {
          if ("layout/safe_bought_safe_fragment_0".equals(tag)) {
            return new SafeBoughtSafeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_bought_safe_fragment is invalid. Received: " + tag);
        }
        // safe_calendar_item and safe_insured_calendar_item are separate layouts with their own
        // constants, tags and binding classes. The whole string is compared, so one tag never
        // satisfies the other's case.
        case LAYOUT_SAFECALENDARITEM: {
          if ("layout/safe_calendar_item_0".equals(tag)) {
            return new SafeCalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_calendar_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEDROPDOWNITEM: {
          if ("layout/safe_dropdown_item_0".equals(tag)) {
            return new SafeDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_dropdown_item is invalid. Received: " + tag);
        }
        // The _item_item layout is distinct from safe_dropdown_item, and a tag of
        // "layout/safe_dropdown_item_0" is rejected here.
        case LAYOUT_SAFEDROPDOWNITEMITEM: {
          if ("layout/safe_dropdown_item_item_0".equals(tag)) {
            return new SafeDropdownItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_dropdown_item_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEDROPDOWNSELECTITEM: {
          if ("layout/safe_dropdown_select_item_0".equals(tag)) {
            return new SafeDropdownSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_dropdown_select_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEGENEAREAITEM: {
          if ("layout/safe_gene_area_item_0".equals(tag)) {
            return new SafeGeneAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_gene_area_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEGENEJOBITEM: {
          if ("layout/safe_gene_job_item_0".equals(tag)) {
            return new SafeGeneJobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_gene_job_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEGENETEXTITEM: {
          if ("layout/safe_gene_text_item_0".equals(tag)) {
            return new SafeGeneTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_gene_text_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINDEXBOTTOM: {
          if ("layout/safe_index_bottom_0".equals(tag)) {
            return new SafeIndexBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_index_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINDEXCARDITEM: {
          if ("layout/safe_index_card_item_0".equals(tag)) {
            return new SafeIndexCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_index_card_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINDEXGROUPITEM: {
          if ("layout/safe_index_group_item_0".equals(tag)) {
            return new SafeIndexGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_index_group_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINDEXNORMALITEM: {
          if ("layout/safe_index_normal_item_0".equals(tag)) {
            return new SafeIndexNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_index_normal_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINDEXTOP: {
          if ("layout/safe_index_top_0".equals(tag)) {
            return new SafeIndexTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_index_top is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSURETIP: {
          if ("layout/safe_insure_tip_0".equals(tag)) {
            return new SafeInsureTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insure_tip is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDAREAITEM: {
          if ("layout/safe_insured_area_item_0".equals(tag)) {
            return new SafeInsuredAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_area_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDATTRFRAGMENT: {
          if ("layout/safe_insured_attr_fragment_0".equals(tag)) {
            return new SafeInsuredAttrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_attr_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDCALENDARITEM: {
          if ("layout/safe_insured_calendar_item_0".equals(tag)) {
            return new SafeInsuredCalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_calendar_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDDROPDOWNITEM: {
          if ("layout/safe_insured_dropdown_item_0".equals(tag)) {
            return new SafeInsuredDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_dropdown_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDDROPDOWNITEMITEM: {
          if ("layout/safe_insured_dropdown_item_item_0".equals(tag)) {
            return new SafeInsuredDropdownItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_dropdown_item_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDDROPDOWNSELECTITEM: {
          if ("layout/safe_insured_dropdown_select_item_0".equals(tag)) {
            return new SafeInsuredDropdownSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_dropdown_select_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDINPUTITEM: {
          if ("layout/safe_insured_input_item_0".equals(tag)) {
            return new SafeInsuredInputItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_input_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDJOBITEM: {
          if ("layout/safe_insured_job_item_0".equals(tag)) {
            return new SafeInsuredJobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_job_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINSUREDTITLEITEM: {
          if ("layout/safe_insured_title_item_0".equals(tag)) {
            return new SafeInsuredTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_insured_title_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINTRODUCEFRAGMENT: {
          if ("layout/safe_introduce_fragment_0".equals(tag)) {
            return new SafeIntroduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_introduce_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEINTRODUCEITEM: {
          if ("layout/safe_introduce_item_0".equals(tag)) {
            return new SafeIntroduceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_introduce_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEJOBITEM: {
          if ("layout/safe_job_item_0".equals(tag)) {
            return new SafeJobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_job_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEORDERDETAILFRAGMENT: {
          if ("layout/safe_order_detail_fragment_0".equals(tag)) {
            return new SafeOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_order_detail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEORDERDETAILPERSONITEM: {
          if ("layout/safe_order_detail_person_item_0".equals(tag)) {
            return new SafeOrderDetailPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_order_detail_person_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEORDERDETAILPROTECTITEM: {
          if ("layout/safe_order_detail_protect_item_0".equals(tag)) {
            return new SafeOrderDetailProtectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_order_detail_protect_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEORDERITEM: {
          if ("layout/safe_order_item_0".equals(tag)) {
            return new SafeOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEPAYACTIVITY: {
          if ("layout/safe_pay_activity_0".equals(tag)) {
            return new SafePayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_pay_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEPROTECTDETAILACTIVITY: {
          if ("layout/safe_protect_detail_activity_0".equals(tag)) {
            return new SafeProtectDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_protect_detail_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEPROTECTDETAILITEM: {
          if ("layout/safe_protect_detail_item_0".equals(tag)) {
            return new SafeProtectDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_protect_detail_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEPROTECTITEM: {
          if ("layout/safe_protect_item_0".equals(tag)) {
            return new SafeProtectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_protect_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFEPROTECTITEMITEM: {
          if ("layout/safe_protect_item_item_0".equals(tag)) {
            return new SafeProtectItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_protect_item_item is invalid. Received: " + tag);
        }
        // safe_relation_item and safe_relations_item differ by one letter; each has its own case,
        // tag string and binding class.
        case LAYOUT_SAFERELATIONITEM: {
          if ("layout/safe_relation_item_0".equals(tag)) {
            return new SafeRelationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_relation_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFERELATIONSITEM: {
          if ("layout/safe_relations_item_0".equals(tag)) {
            return new SafeRelationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_relations_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFERESTRICTGENEFRAGMENT: {
          if ("layout/safe_restrict_gene_fragment_0".equals(tag)) {
            return new SafeRestrictGeneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_restrict_gene_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SAFESIMPLEDATAITEM: {
          if ("layout/safe_simple_data_item_0".equals(tag)) {
            return new SafeSimpleDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_simple_data_item is invalid. Received: " + tag);
        }
        case LAYOUT_SAFESTARTDATE: {
          if ("layout/safe_start_date_0".equals(tag)) {
            return new SafeStartDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_start_date is invalid. Received: " + tag);
        }
        // Last case, local id 41. Every positive value the lookup can return has a case, so a
        // known layout always returns or throws inside the switch.
        case LAYOUT_SAFESTATEMENTFRAGMENT: {
          if ("layout/safe_statement_fragment_0".equals(tag)) {
            return new SafeStatementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safe_statement_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null here means "not this
    // package's layout", not a failed match.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It returns null for a null or
   * empty array before any lookup. For one of this package's layouts it requires a tag on the
   * first view and throws if it is absent. No branch builds a binding, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view overload; 0 means the layout is not from
    // this package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag such as "layout/safe_start_date_0" into
   * R.layout.safe_start_date. It returns 0 for a null tag or any tag not listed, so 0 is the
   * not-found value callers must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is null when the tag is absent. Unboxing it directly into an int would throw
    // NullPointerException, hence the explicit test before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id; for example, 3 gives "isLogin" and 0 gives
   * "_all". Ids outside 0 to 21 return null, the SparseArray default, without an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages whose layouts and variables this class does not
   * cover; the data binding library consults them alongside this one. A new list with new mapper
   * instances is built on every call, and its capacity of 4 matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper for the data binding library's own base adapters package. The three added after it
    // belong to other packages of this program and are named by their full class names.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. Ids run
   * from 0 to 21 without gaps.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted, so each get is a binary search over the 22 entries added
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0, "_all", is the data binding library's BR._all entry, meaning every property at once
      // rather than a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "isLogin");
      sKeys.put(4, "visible");
      sKeys.put(5, "resource");
      sKeys.put(6, "looker");
      // "retryCallBack" and "retryCallback" differ only in the case of one letter. They are
      // distinct names with separate ids, 7 and 12.
      sKeys.put(7, "retryCallBack");
      sKeys.put(8, "callback");
      sKeys.put(9, "emptyTip");
      sKeys.put(10, "clickText");
      sKeys.put(11, "login");
      sKeys.put(12, "retryCallback");
      sKeys.put(13, "jump");
      sKeys.put(14, "module");
      sKeys.put(15, "time");
      sKeys.put(16, "area");
      sKeys.put(17, "gene");
      sKeys.put(18, "insuredAttr");
      sKeys.put(19, "statement");
      sKeys.put(20, "index");
      sKeys.put(21, "detail");
    }
  }

  /**
   * Table from root-view tag string to layout resource id, read only by getLayoutId. It holds the
   * same 41 tags the switch in getDataBinder accepts, so a tag found here also passes that
   * layout's check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap matches strings exactly and case-sensitively. A tag with different case or suffix
     * returns null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      sKeys.put("layout/safe_bought_safe_fragment_0", com.welnetro.safe.R.layout.safe_bought_safe_fragment);
      sKeys.put("layout/safe_calendar_item_0", com.welnetro.safe.R.layout.safe_calendar_item);
      sKeys.put("layout/safe_dropdown_item_0", com.welnetro.safe.R.layout.safe_dropdown_item);
      sKeys.put("layout/safe_dropdown_item_item_0", com.welnetro.safe.R.layout.safe_dropdown_item_item);
      sKeys.put("layout/safe_dropdown_select_item_0", com.welnetro.safe.R.layout.safe_dropdown_select_item);
      sKeys.put("layout/safe_gene_area_item_0", com.welnetro.safe.R.layout.safe_gene_area_item);
      sKeys.put("layout/safe_gene_job_item_0", com.welnetro.safe.R.layout.safe_gene_job_item);
      sKeys.put("layout/safe_gene_text_item_0", com.welnetro.safe.R.layout.safe_gene_text_item);
      sKeys.put("layout/safe_index_bottom_0", com.welnetro.safe.R.layout.safe_index_bottom);
      sKeys.put("layout/safe_index_card_item_0", com.welnetro.safe.R.layout.safe_index_card_item);
      sKeys.put("layout/safe_index_group_item_0", com.welnetro.safe.R.layout.safe_index_group_item);
      sKeys.put("layout/safe_index_normal_item_0", com.welnetro.safe.R.layout.safe_index_normal_item);
      sKeys.put("layout/safe_index_top_0", com.welnetro.safe.R.layout.safe_index_top);
      sKeys.put("layout/safe_insure_tip_0", com.welnetro.safe.R.layout.safe_insure_tip);
      sKeys.put("layout/safe_insured_area_item_0", com.welnetro.safe.R.layout.safe_insured_area_item);
      sKeys.put("layout/safe_insured_attr_fragment_0", com.welnetro.safe.R.layout.safe_insured_attr_fragment);
      sKeys.put("layout/safe_insured_calendar_item_0", com.welnetro.safe.R.layout.safe_insured_calendar_item);
      sKeys.put("layout/safe_insured_dropdown_item_0", com.welnetro.safe.R.layout.safe_insured_dropdown_item);
      sKeys.put("layout/safe_insured_dropdown_item_item_0", com.welnetro.safe.R.layout.safe_insured_dropdown_item_item);
      sKeys.put("layout/safe_insured_dropdown_select_item_0", com.welnetro.safe.R.layout.safe_insured_dropdown_select_item);
      sKeys.put("layout/safe_insured_input_item_0", com.welnetro.safe.R.layout.safe_insured_input_item);
      sKeys.put("layout/safe_insured_job_item_0", com.welnetro.safe.R.layout.safe_insured_job_item);
      sKeys.put("layout/safe_insured_title_item_0", com.welnetro.safe.R.layout.safe_insured_title_item);
      sKeys.put("layout/safe_introduce_fragment_0", com.welnetro.safe.R.layout.safe_introduce_fragment);
      sKeys.put("layout/safe_introduce_item_0", com.welnetro.safe.R.layout.safe_introduce_item);
      sKeys.put("layout/safe_job_item_0", com.welnetro.safe.R.layout.safe_job_item);
      sKeys.put("layout/safe_order_detail_fragment_0", com.welnetro.safe.R.layout.safe_order_detail_fragment);
      sKeys.put("layout/safe_order_detail_person_item_0", com.welnetro.safe.R.layout.safe_order_detail_person_item);
      sKeys.put("layout/safe_order_detail_protect_item_0", com.welnetro.safe.R.layout.safe_order_detail_protect_item);
      sKeys.put("layout/safe_order_item_0", com.welnetro.safe.R.layout.safe_order_item);
      sKeys.put("layout/safe_pay_activity_0", com.welnetro.safe.R.layout.safe_pay_activity);
      sKeys.put("layout/safe_protect_detail_activity_0", com.welnetro.safe.R.layout.safe_protect_detail_activity);
      sKeys.put("layout/safe_protect_detail_item_0", com.welnetro.safe.R.layout.safe_protect_detail_item);
      sKeys.put("layout/safe_protect_item_0", com.welnetro.safe.R.layout.safe_protect_item);
      sKeys.put("layout/safe_protect_item_item_0", com.welnetro.safe.R.layout.safe_protect_item_item);
      sKeys.put("layout/safe_relation_item_0", com.welnetro.safe.R.layout.safe_relation_item);
      sKeys.put("layout/safe_relations_item_0", com.welnetro.safe.R.layout.safe_relations_item);
      sKeys.put("layout/safe_restrict_gene_fragment_0", com.welnetro.safe.R.layout.safe_restrict_gene_fragment);
      sKeys.put("layout/safe_simple_data_item_0", com.welnetro.safe.R.layout.safe_simple_data_item);
      sKeys.put("layout/safe_start_date_0", com.welnetro.safe.R.layout.safe_start_date);
      sKeys.put("layout/safe_statement_fragment_0", com.welnetro.safe.R.layout.safe_statement_fragment);
    }
  }
}
