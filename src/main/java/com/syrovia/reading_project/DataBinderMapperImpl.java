/*
 * Maps a layout resource id and the root view's tag to the matching ViewDataBinding class, for
 * nineteen layouts. A static SparseIntArray turns each layout id into a small index from 1 to 19,
 * and createBinding switches on it. Each case checks that the view's tag equals the expected
 * "layout/<name>_0" string before it builds the binding. Layouts that are not in the table give
 * null. dependencies lists the base-adapters mapper, and createBindingForViews only checks for a
 * tag before returning null.
 */
package com.syrovia.reading_project;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reading.databinding.AudioClipListBinding;
import app.reading.databinding.AudioClipMenuBinding;
import app.reading.databinding.BibleScreenBinding;
import app.reading.databinding.DictScreenBinding;
import app.reading.databinding.GrammarScreenBinding;
import app.reading.databinding.ListenLitePageBinding;
import app.reading.databinding.ListenPageBinding;
import app.reading.databinding.ListenScreenBinding;
import app.reading.databinding.MainBindingImpl;
import app.reading.databinding.MainMenuBinding2;
import app.reading.databinding.QuizBinding;
import app.reading.databinding.ReadBottomBinding;
import app.reading.databinding.ReadDownBindingImpl;
import app.reading.databinding.ReadFullBindingImpl;
import app.reading.databinding.ReadMainBindingImpl;
import app.reading.databinding.ReadPageBinding;
import app.reading.databinding.ReadPageBinding2;
import app.reading.databinding.ReadScreenBinding;
import app.reading.databinding.RecyclerBindingImpl;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers used in createBinding's switch; the
   * initial capacity of 19 equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds= new SparseIntArray(19);

  static {
    // Each value must be unique, above zero and match a case label below, because get returns 0
    // for a missing key and createBinding treats 0 as unmapped. Adding a layout therefore needs
    // both a put here and a case there.
    layoutIds.put(R.layout.activity_gram,1);
    layoutIds.put(R.layout.activity_gram_bookmark,2);
    layoutIds.put(R.layout.activity_listen,3);
    layoutIds.put(R.layout.activity_listen_bookmark,4);
    layoutIds.put(R.layout.activity_read,5);
    layoutIds.put(R.layout.activity_readbookmark,6);
    layoutIds.put(R.layout.activity_speak,7);
    layoutIds.put(R.layout.activity_speak_bookmark,8);
    layoutIds.put(R.layout.activity_voca_quiz,9);
    layoutIds.put(R.layout.activity_write,10);
    layoutIds.put(R.layout.activity_writebookmark,11);
    layoutIds.put(R.layout.fragment_tab_audio,12);
    layoutIds.put(R.layout.fragment_tab_gong,13);
    layoutIds.put(R.layout.fragment_tab_gram,14);
    layoutIds.put(R.layout.fragment_tab_listen,15);
    layoutIds.put(R.layout.fragment_tab_read,16);
    layoutIds.put(R.layout.fragment_tab_sample,17);
    layoutIds.put(R.layout.fragment_tab_voca,18);
    layoutIds.put(R.layout.fragment_tab_writing,19);
  }

  /**
   * Returns a one-element list holding the data binding library's base-adapters mapper, the only
   * dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> dependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, such as any layout outside these
    // nineteen, which skips the block and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only mapped layouts require a tag; a null tag here throws RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 19 either returns a binding or throws, so control leaves the switch
      // only through those exits. Example: R.layout.activity_listen maps to 3; a view tagged
      // "layout/activity_listen_0" yields a new ReadFullBindingImpl, while
      // "layout/activity_listen_1" throws.
      switch(localizedLayoutId) {
        case  1: {
          // The String literal calls equals, so a tag that is not a String compares false and
          // falls through to the exception instead of failing with ClassCastException.
          if ("layout/activity_gram_0".equals(tag)) {
            return new ReadScreenBinding(bindingComponent, view);
          }
          // The message is built by StringUtils.concat from the fixed text and the received tag
          // object.
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_gram is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_gram_bookmark_0".equals(tag)) {
            return new DictScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_gram_bookmark is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_listen_0".equals(tag)) {
            return new ReadFullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_listen is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_listen_bookmark_0".equals(tag)) {
            return new ReadDownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_listen_bookmark is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ReadMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_read is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_readbookmark_0".equals(tag)) {
            return new ReadPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_readbookmark is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_speak_0".equals(tag)) {
            return new ListenPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_speak is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_speak_bookmark_0".equals(tag)) {
            return new ListenLitePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_speak_bookmark is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_voca_quiz_0".equals(tag)) {
            return new QuizBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_voca_quiz is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_write_0".equals(tag)) {
            return new ReadPageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_write is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_writebookmark_0".equals(tag)) {
            return new ReadBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_writebookmark is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_tab_audio_0".equals(tag)) {
            return new AudioClipListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_audio is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_tab_gong_0".equals(tag)) {
            return new AudioClipMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_gong is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_tab_gram_0".equals(tag)) {
            return new GrammarScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_gram is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_tab_listen_0".equals(tag)) {
            return new ListenScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_listen is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_tab_read_0".equals(tag)) {
            return new BibleScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_read is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_tab_sample_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_sample is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_tab_voca_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_voca is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_tab_writing_0".equals(tag)) {
            return new MainMenuBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tab_writing is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids that are absent from layoutIds.
    return null;
  }

  /**
   * Returns null for every input: null or empty views, unmapped ids and tagged views of mapped
   * layouts alike. Its one other outcome is the RuntimeException thrown when the first view of a
   * mapped layout has no tag.
   */
  @Override
  public ViewDataBinding createBindingForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null check runs before the length check, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
