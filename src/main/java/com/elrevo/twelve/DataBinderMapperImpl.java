/*
 * Maps layout resource ids and view tags to data-binding objects for 21 layouts. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 21.
 * getDataBinder then switches on that code and checks the root view's tag string before
 * constructing the matching binding class. getLayoutId runs the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a bindable property id into its name. The local
 * constants, the switch cases and both static tables have to stay in step, and collectDependencies
 * returns three further mappers from other packages.
 */
package com.elrevo.twelve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.twelve.databinding.ActivityCropDurationBindingImpl;
import com.elrevo.twelve.databinding.ActivityCropSizeBindingImpl;
import com.elrevo.twelve.databinding.ActivityEmojiBindingImpl;
import com.elrevo.twelve.databinding.ActivityFilterBindingImpl;
import com.elrevo.twelve.databinding.ActivityLauncherBindingImpl;
import com.elrevo.twelve.databinding.ActivityMainBindingImpl;
import com.elrevo.twelve.databinding.ActivityMediaShowBindingImpl;
import com.elrevo.twelve.databinding.ActivityPhotoShowBindingImpl;
import com.elrevo.twelve.databinding.ActivityPrivacyBindingImpl;
import com.elrevo.twelve.databinding.ActivityPrivacyPhotoBindingImpl;
import com.elrevo.twelve.databinding.ActivityReviewItemShowBindingImpl;
import com.elrevo.twelve.databinding.ActivityReviewShowBindingImpl;
import com.elrevo.twelve.databinding.ActivitySubtitleBindingImpl;
import com.elrevo.twelve.databinding.ActivityUpendBindingImpl;
import com.elrevo.twelve.databinding.ActivityVipBindingImpl;
import com.elrevo.twelve.databinding.ActivityVipPayBindingImpl;
import com.elrevo.twelve.databinding.FraDianBindingImpl;
import com.elrevo.twelve.databinding.FraMainMyBindingImpl;
import com.elrevo.twelve.databinding.FraMainOneBindingImpl;
import com.elrevo.twelve.databinding.FraMainThreeBindingImpl;
import com.elrevo.twelve.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here; no constant may be 0 and each must be unique.
   */
  private static final int LAYOUT_ACTIVITYCROPDURATION = 1;

  private static final int LAYOUT_ACTIVITYCROPSIZE = 2;

  private static final int LAYOUT_ACTIVITYEMOJI = 3;

  private static final int LAYOUT_ACTIVITYFILTER = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMEDIASHOW = 7;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 8;

  private static final int LAYOUT_ACTIVITYPRIVACY = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPHOTO = 10;

  private static final int LAYOUT_ACTIVITYREVIEWITEMSHOW = 11;

  private static final int LAYOUT_ACTIVITYREVIEWSHOW = 12;

  private static final int LAYOUT_ACTIVITYSUBTITLE = 13;

  private static final int LAYOUT_ACTIVITYUPEND = 14;

  private static final int LAYOUT_ACTIVITYVIP = 15;

  private static final int LAYOUT_ACTIVITYVIPPAY = 16;

  private static final int LAYOUT_FRADIAN = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_FRAMAINONE = 19;

  private static final int LAYOUT_FRAMAINTHREE = 20;

  private static final int LAYOUT_FRAMAINTWO = 21;

  /**
   * Sized for the 21 entries added below; the keys are R.layout resource ids and the values are
   * the local codes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout means adding a constant, a put here, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup; missing any one makes lookups return null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_duration, LAYOUT_ACTIVITYCROPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_size, LAYOUT_ACTIVITYCROPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji, LAYOUT_ACTIVITYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_show, LAYOUT_ACTIVITYMEDIASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_photo, LAYOUT_ACTIVITYPRIVACYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_item_show, LAYOUT_ACTIVITYREVIEWITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_show, LAYOUT_ACTIVITYREVIEWSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subtitle, LAYOUT_ACTIVITYSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upend, LAYOUT_ACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_dian, LAYOUT_FRADIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Builds the binding for a single root view: the resource id picks a case and the view's tag
   * must match that layout's expected tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id gives 0 here, so the method skips the tag check and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts never reach the null-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0". Example: with layoutId
      // R.layout.activity_main the code is 6, and a tag of "layout/activity_main_0" yields an
      // ActivityMainBindingImpl. Any other non-null tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPDURATION: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and falls to the exception, with no cast needed.
          if ("layout/activity_crop_duration_0".equals(tag)) {
            return new ActivityCropDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPSIZE: {
          if ("layout/activity_crop_size_0".equals(tag)) {
            return new ActivityCropSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJI: {
          if ("layout/activity_emoji_0".equals(tag)) {
            return new ActivityEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASHOW: {
          if ("layout/activity_media_show_0".equals(tag)) {
            return new ActivityMediaShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPHOTO: {
          if ("layout/activity_privacy_photo_0".equals(tag)) {
            return new ActivityPrivacyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWITEMSHOW: {
          if ("layout/activity_review_item_show_0".equals(tag)) {
            return new ActivityReviewItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSHOW: {
          if ("layout/activity_review_show_0".equals(tag)) {
            return new ActivityReviewShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTITLE: {
          if ("layout/activity_subtitle_0".equals(tag)) {
            return new ActivitySubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPEND: {
          if ("layout/activity_upend_0".equals(tag)) {
            return new ActivityUpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        // The remaining five cases follow the same pattern for the fragment layouts, with codes 17
        // to 21.
        case  LAYOUT_FRADIAN: {
          if ("layout/fra_dian_0".equals(tag)) {
            return new FraDianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_dian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0; every code from 1 to 21 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null at once. Otherwise, for a known layout,
   * only views[0] is checked for a null tag. No binding is constructed on any path, so the result
   * is either null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/fra_dian_0" into
   * R.layout.fra_dian.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null from the HashMap, which is turned into 0
    // rather than throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a bindable id up in InnerBrLookup. Example: 2 returns "onClickListener" and 0 returns
   * "_all", while an id not in the table, such as 3, returns null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call; capacity 3 matches the three entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the BR ids in a nested class, whose static block runs only the first time
   * convertBrIdToString touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each id-name pair must match the constant with that name in BR; changing one side alone
      // makes convertBrIdToString return the wrong name or null.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Maps tag strings to layout resource ids and is the inverse of the tag literals in
   * getDataBinder; the capacity of 21 matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be spelled exactly like the literal compared in the matching switch case, or
      // getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_crop_duration_0", R.layout.activity_crop_duration);
      sKeys.put("layout/activity_crop_size_0", R.layout.activity_crop_size);
      sKeys.put("layout/activity_emoji_0", R.layout.activity_emoji);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_show_0", R.layout.activity_media_show);
      sKeys.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_photo_0", R.layout.activity_privacy_photo);
      sKeys.put("layout/activity_review_item_show_0", R.layout.activity_review_item_show);
      sKeys.put("layout/activity_review_show_0", R.layout.activity_review_show);
      sKeys.put("layout/activity_subtitle_0", R.layout.activity_subtitle);
      sKeys.put("layout/activity_upend_0", R.layout.activity_upend);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fra_dian_0", R.layout.fra_dian);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }
  }
}
