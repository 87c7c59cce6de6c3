/*
 * Links layout resource ids to binding classes so that an inflated view can be given its binding.
 * A resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one tag string expected for that
 * layout. If the tag matches, it builds the matching binding; if not, it throws. getLayoutId goes
 * the other way, from tag string to resource id, convertBrIdToString turns the integer ids from BR
 * back into property names, and collectDependencies hands the caller one more mapper to consult.
 */
package com.selronex.ebookbasic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.databinding.FragmentAboutBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentChapterBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterMp3BindingImpl;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterNormalBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterPdfBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentDetailsChapterVideoBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentFeedbackBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentSearchBindingImpl;
import com.selronex.ebookbasic.databinding.FragmentSettingsBindingImpl;
import com.selronex.ebookbasic.databinding.ItemActorBindingImpl;
import com.selronex.ebookbasic.databinding.ItemBookGridBindingImpl;
import com.selronex.ebookbasic.databinding.ItemBookListBindingImpl;
import com.selronex.ebookbasic.databinding.ItemCategoryType1BindingImpl;
import com.selronex.ebookbasic.databinding.ItemCategoryType2BindingImpl;
import com.selronex.ebookbasic.databinding.ItemCategoryType3BindingImpl;
import com.selronex.ebookbasic.databinding.ItemCategoryType4BindingImpl;
import com.selronex.ebookbasic.databinding.ItemCommentBindingImpl;
import com.selronex.ebookbasic.databinding.ItemDetailsChapterNormalBindingImpl;
import com.selronex.ebookbasic.databinding.ListDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs matching entries in four places that must be kept in step: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder,
 * and a tag in InnerLayoutIdLookup. Missing any one of these makes the layout either unknown or
 * rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * and the array overload use that 0, through their > 0 test, to mean the layout is not handled
   * by this mapper. A layout given the number 0 would be treated as unknown.
   */
  private static final int LAYOUT_BASELIST = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTCHAPTER = 3;

  private static final int LAYOUT_FRAGMENTDETAILSCHAPTER = 4;

  private static final int LAYOUT_FRAGMENTDETAILSCHAPTERMP3 = 5;

  private static final int LAYOUT_FRAGMENTDETAILSCHAPTERNORMAL = 6;

  private static final int LAYOUT_FRAGMENTDETAILSCHAPTERPDF = 7;

  private static final int LAYOUT_FRAGMENTDETAILSCHAPTERVIDEO = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTSEARCH = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_ITEMACTOR = 12;

  private static final int LAYOUT_ITEMBOOKGRID = 13;

  private static final int LAYOUT_ITEMBOOKLIST = 14;

  private static final int LAYOUT_ITEMCATEGORYTYPE1 = 15;

  private static final int LAYOUT_ITEMCATEGORYTYPE2 = 16;

  private static final int LAYOUT_ITEMCATEGORYTYPE3 = 17;

  private static final int LAYOUT_ITEMCATEGORYTYPE4 = 18;

  private static final int LAYOUT_ITEMCOMMENT = 19;

  private static final int LAYOUT_ITEMDETAILSCHAPTERNORMAL = 20;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The initial capacity of
   * 20 matches the twenty layouts put into it by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // For example, R.layout.base_list maps to 1, so getDataBinder called with that resource id
    // reaches the LAYOUT_BASELIST case. Note that base_list is bound by ListDataBindingImpl, not
    // by a class named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.base_list, LAYOUT_BASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_details_chapter, LAYOUT_FRAGMENTDETAILSCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_details_chapter_mp3, LAYOUT_FRAGMENTDETAILSCHAPTERMP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_details_chapter_normal, LAYOUT_FRAGMENTDETAILSCHAPTERNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_details_chapter_pdf, LAYOUT_FRAGMENTDETAILSCHAPTERPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_details_chapter_video, LAYOUT_FRAGMENTDETAILSCHAPTERVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_actor, LAYOUT_ITEMACTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_book_grid, LAYOUT_ITEMBOOKGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_category_type_1, LAYOUT_ITEMCATEGORYTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_category_type_2, LAYOUT_ITEMCATEGORYTYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_category_type_3, LAYOUT_ITEMCATEGORYTYPE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_category_type_4, LAYOUT_ITEMCATEGORYTYPE4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selronex.ebookbasic.R.layout.item_details_chapter_normal, LAYOUT_ITEMDETAILSCHAPTERNORMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0. The whole block is then skipped, and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view says which layout variant was inflated. Once the layout id is
      // known, a null tag is an error rather than a miss: it throws a RuntimeException instead of
      // falling through to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A known layout id whose view carries a different
      // tag gets an IllegalArgumentException that quotes the received tag. A new variant of an
      // existing layout therefore needs its own tag check and binding class here.
      switch(localizedLayoutId) {
        case  LAYOUT_BASELIST: {
          // Calling equals on the literal works for a tag of any type. A tag that is not a String
          // can never equal the literal, so it falls through to the throw below instead of causing
          // a cast error.
          if ("layout/base_list_0".equals(tag)) {
            // A fresh binding object is made on every call. Nothing is cached, so calling this
            // twice for the same view gives two separate bindings.
            return new ListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTER: {
          if ("layout/fragment_chapter_0".equals(tag)) {
            return new FragmentChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCHAPTER: {
          if ("layout/fragment_details_chapter_0".equals(tag)) {
            return new FragmentDetailsChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCHAPTERMP3: {
          if ("layout/fragment_details_chapter_mp3_0".equals(tag)) {
            return new FragmentDetailsChapterMp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_chapter_mp3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCHAPTERNORMAL: {
          if ("layout/fragment_details_chapter_normal_0".equals(tag)) {
            return new FragmentDetailsChapterNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_chapter_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCHAPTERPDF: {
          if ("layout/fragment_details_chapter_pdf_0".equals(tag)) {
            return new FragmentDetailsChapterPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_chapter_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSCHAPTERVIDEO: {
          if ("layout/fragment_details_chapter_video_0".equals(tag)) {
            return new FragmentDetailsChapterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_chapter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTOR: {
          if ("layout/item_actor_0".equals(tag)) {
            return new ItemActorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKGRID: {
          if ("layout/item_book_grid_0".equals(tag)) {
            return new ItemBookGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKLIST: {
          if ("layout/item_book_list_0".equals(tag)) {
            return new ItemBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTYPE1: {
          if ("layout/item_category_type_1_0".equals(tag)) {
            return new ItemCategoryType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTYPE2: {
          if ("layout/item_category_type_2_0".equals(tag)) {
            return new ItemCategoryType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTYPE3: {
          if ("layout/item_category_type_3_0".equals(tag)) {
            return new ItemCategoryType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_type_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTYPE4: {
          if ("layout/item_category_type_4_0".equals(tag)) {
            return new ItemCategoryType4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_type_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCHAPTERNORMAL: {
          if ("layout/item_details_chapter_normal_0".equals(tag)) {
            return new ItemDetailsChapterNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_chapter_normal is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    // Every value stored in the table has a case above, and every case either returns or throws.
    return null;
  }

  /**
   * This is the overload for a layout whose binding spans several root views. It returns null for
   * a null or empty array. For a known layout id it checks only that the first view has a tag and
   * then still returns null. No layout listed here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read, so that an empty array returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This uses the same table test as the single-view overload. A known layout whose first view
    // has no tag throws, even though a tagged view would lead only to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but no null key is ever
    // stored.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_comment_0" gives R.layout.item_comment. A string that is not a
    // key, such as "layout/item_comment_1", gives null here and 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before the Integer is unboxed to int. Without it, an unknown tag
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // This looks up the name of a BR id. An id outside 0 to 7 is not in the SparseArray, so the
    // method returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below. The list is new on each call, so a
    // caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from androidx.databinding.library.baseAdapters is the only other one returned for
    // consultation alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table mirrors the constants in BR. Each key here must equal the value of the BR field
   * with the same name; for example, 7 maps to "viewModel". It is loaded only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight BR ids, 0 through 7, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundApp");
      sKeys.put(2, "backgroundMain");
      sKeys.put(3, "language");
      sKeys.put(4, "listType");
      sKeys.put(5, "textColorPrimary");
      sKeys.put(6, "themeName");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. Every tag accepted there appears here
   * as a key mapped to its layout resource id. Changing a tag in one place without the other makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 20 matches the twenty tags put below. The default load factor still
     * lets the map resize, which costs only time.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The key is the same literal that the LAYOUT_BASELIST case compares against. The value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/base_list_0", com.selronex.ebookbasic.R.layout.base_list);
      sKeys.put("layout/fragment_about_0", com.selronex.ebookbasic.R.layout.fragment_about);
      sKeys.put("layout/fragment_chapter_0", com.selronex.ebookbasic.R.layout.fragment_chapter);
      sKeys.put("layout/fragment_details_chapter_0", com.selronex.ebookbasic.R.layout.fragment_details_chapter);
      sKeys.put("layout/fragment_details_chapter_mp3_0", com.selronex.ebookbasic.R.layout.fragment_details_chapter_mp3);
      sKeys.put("layout/fragment_details_chapter_normal_0", com.selronex.ebookbasic.R.layout.fragment_details_chapter_normal);
      sKeys.put("layout/fragment_details_chapter_pdf_0", com.selronex.ebookbasic.R.layout.fragment_details_chapter_pdf);
      sKeys.put("layout/fragment_details_chapter_video_0", com.selronex.ebookbasic.R.layout.fragment_details_chapter_video);
      sKeys.put("layout/fragment_feedback_0", com.selronex.ebookbasic.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_search_0", com.selronex.ebookbasic.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.selronex.ebookbasic.R.layout.fragment_settings);
      sKeys.put("layout/item_actor_0", com.selronex.ebookbasic.R.layout.item_actor);
      sKeys.put("layout/item_book_grid_0", com.selronex.ebookbasic.R.layout.item_book_grid);
      sKeys.put("layout/item_book_list_0", com.selronex.ebookbasic.R.layout.item_book_list);
      sKeys.put("layout/item_category_type_1_0", com.selronex.ebookbasic.R.layout.item_category_type_1);
      sKeys.put("layout/item_category_type_2_0", com.selronex.ebookbasic.R.layout.item_category_type_2);
      sKeys.put("layout/item_category_type_3_0", com.selronex.ebookbasic.R.layout.item_category_type_3);
      sKeys.put("layout/item_category_type_4_0", com.selronex.ebookbasic.R.layout.item_category_type_4);
      sKeys.put("layout/item_comment_0", com.selronex.ebookbasic.R.layout.item_comment);
      sKeys.put("layout/item_details_chapter_normal_0", com.selronex.ebookbasic.R.layout.item_details_chapter_normal);
    }
  }
}
