package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.prinonix.kungfufinance.databinding.BookHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListCommentHeaderItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListCommentItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfEditFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfEditItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfIndexBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BooksIndexFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BooksItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelEditActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelEditItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexBannerItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBooksItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedBookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ConsultNoAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.CountInfoBindingImpl;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityNewBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseCanUnlockBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseIntroduceBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseTryoutItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DailyItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.DailyTaskBindingImpl;
import com.prinonix.kungfufinance.databinding.DeadCouponItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadAudioGenreItemBindingImpl;

/**
 * Picks the binding class for an inflated layout from an int layout id and the tag on the layout's
 * root view. Each id has exactly one accepted tag and one binding class, and a mismatch is
 * reported rather than bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 through 100 to their generated binding implementations, checking
   * the tag of each view before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // Ids outside 51 to 100 match no case and fall through to the null return at the end. Ids
    // inside the range either return a binding or throw; they never return null.
    switch(internalId) {
      // The case numbers run in alphabetical order of the layout names, from book_head at 51 to
      // download_audio_genre_item at 100. An id and its tag string must name the same layout. If a
      // case number changes without its tag and class moving with it, lookups land on the wrong
      // layout and end in the exception below.
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the
        // exception instead of a NullPointerException. The match is exact: only
        // "layout/book_head_0" passes. A tag with another folder prefix or another number after
        // the last underscore is rejected here.
        if ("layout/book_head_0".equals(tag)) {
          // A new binding object is built on every call for the given view. Nothing here caches or
          // reuses an earlier binding.
          return new BookHeadBindingImpl(component, view);
        }
        // The received tag goes into the message so a wrong or missing tag can be told apart. A
        // null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for book_head is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/book_item_0".equals(tag)) {
          return new BookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/book_item_item_0".equals(tag)) {
          return new BookItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_item_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/book_list_activity_0".equals(tag)) {
          return new BookListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_activity is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/book_list_comment_header_item_0".equals(tag)) {
          return new BookListCommentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_comment_header_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/book_list_comment_item_0".equals(tag)) {
          return new BookListCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_comment_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/book_list_head_0".equals(tag)) {
          return new BookListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_head is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/book_list_item_0".equals(tag)) {
          return new BookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/book_shelf_activity_0".equals(tag)) {
          return new BookShelfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_activity is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/book_shelf_edit_fragment_0".equals(tag)) {
          return new BookShelfEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_edit_fragment is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/book_shelf_edit_item_0".equals(tag)) {
          return new BookShelfEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_edit_item is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/book_shelf_fragment_0".equals(tag)) {
          return new BookShelfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_fragment is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/book_shelf_index_0".equals(tag)) {
          return new BookShelfIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_index is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/book_shelf_item_0".equals(tag)) {
          return new BookShelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/book_teacher_head_0".equals(tag)) {
          return new BookTeacherHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_head is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/book_teacher_list_activity_0".equals(tag)) {
          return new BookTeacherListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_list_activity is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/book_teacher_list_item_0".equals(tag)) {
          return new BookTeacherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_list_item is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/books_index_fragment_0".equals(tag)) {
          return new BooksIndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for books_index_fragment is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/books_item_0".equals(tag)) {
          return new BooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for books_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/bookshelf_index_item_0".equals(tag)) {
          return new BookshelfIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_index_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/bookshelf_index_item_item_0".equals(tag)) {
          return new BookshelfIndexItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_index_item_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/channel_edit_activity_0".equals(tag)) {
          return new ChannelEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_edit_activity is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/channel_edit_item_0".equals(tag)) {
          return new ChannelEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_edit_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/channel_fragment_0".equals(tag)) {
          return new ChannelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_fragment is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/channel_index_banner_item_0".equals(tag)) {
          return new ChannelIndexBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_banner_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/channel_index_fragment_0".equals(tag)) {
          return new ChannelIndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_fragment is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/channel_index_listen_book_item_0".equals(tag)) {
          return new ChannelIndexListenBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_listen_book_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/channel_index_listen_books_item_0".equals(tag)) {
          return new ChannelIndexListenBooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_listen_books_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/channel_index_small_banner_item_0".equals(tag)) {
          return new ChannelIndexSmallBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_small_banner_item is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/channel_index_small_banner_item_item_0".equals(tag)) {
          return new ChannelIndexSmallBannerItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_small_banner_item_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/channel_index_updated_book_item_0".equals(tag)) {
          return new ChannelIndexUpdatedBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_book_item is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/channel_index_updated_channel_item_0".equals(tag)) {
          return new ChannelIndexUpdatedChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_channel_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/channel_index_updated_item_0".equals(tag)) {
          return new ChannelIndexUpdatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/channel_item_0".equals(tag)) {
          return new ChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_item is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/channel_subs_fragment_0".equals(tag)) {
          return new ChannelSubsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_fragment is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/channel_subs_item_0".equals(tag)) {
          return new ChannelSubsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_item is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/channel_subs_item_item_0".equals(tag)) {
          return new ChannelSubsItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_item_item is invalid. Received: " + tag);
      }
      case  88: {
        // Same exact-match rule as the other cases. "layout/channels_item_0" does not satisfy this
        // test, so a view tagged for the channels_item layout but looked up with id 88 throws
        // instead of being bound as channels.
        if ("layout/channels_0".equals(tag)) {
          return new ChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/channels_item_0".equals(tag)) {
          return new ChannelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_item is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/channels_item_new_0".equals(tag)) {
          return new ChannelsItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_item_new is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/consult_no_answer_0".equals(tag)) {
          return new ConsultNoAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_no_answer is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/count_info_0".equals(tag)) {
          return new CountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_info is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/coupon_center_activity_new_0".equals(tag)) {
          return new CouponCenterActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_center_activity_new is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/course_can_unlock_0".equals(tag)) {
          return new CourseCanUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_can_unlock is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/course_introduce_0".equals(tag)) {
          return new CourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_introduce is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/course_tryout_item_0".equals(tag)) {
          return new CourseTryoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_tryout_item is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/daily_item_new_0".equals(tag)) {
          return new DailyItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_item_new is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/daily_task_0".equals(tag)) {
          return new DailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_task is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dead_coupon_item_0".equals(tag)) {
          return new DeadCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dead_coupon_item is invalid. Received: " + tag);
      }
      // This is the last id in this method. Layout ids above 100 get no case here and therefore
      // reach the null return.
      case  100: {
        if ("layout/download_audio_genre_item_0".equals(tag)) {
          return new DownloadAudioGenreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_audio_genre_item is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches none of the cases above. Callers must treat null as "no
    // binding for this id" and not as a tag failure, since a bad tag for a known id always throws
    // first.
    return null;
  }

}
