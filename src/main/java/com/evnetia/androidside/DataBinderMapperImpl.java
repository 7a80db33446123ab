/*
 * Resolves a data-binding object for an inflated view from its layout resource id and its root
 * tag. The static table turns each of 53 layout ids into a local number from 1 to 53. The
 * single-view getDataBinder switches on that number, checks the view's tag against that layout's
 * "layout/<name>_0" tag and constructs the matching binding class, throwing when the tag is absent
 * or differs. Layouts that are not in the table yield null, and so does every call of the
 * multi-view getDataBinder. getLayoutId maps a tag back to a layout id through reflection on
 * R.layout and the same table.
 */
package com.evnetia.androidside;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllCommentBinding;
import unnamed.AdEvnetiaBinding;
import unnamed.AnswerItemBinding;
import unnamed.ArticleBinding2;
import unnamed.ArticleCardBinding;
import unnamed.ArticleDetailImageBinding;
import unnamed.ArticleEmojiBinding;
import unnamed.ArticleFragmentBinding;
import unnamed.ArticleItemBinding;
import unnamed.ArticleNewsBinding;
import unnamed.ArticleSpecialBinding;
import unnamed.ArticleViewHolder;
import unnamed.BindingMapper;
import unnamed.CategoryArticleViewHolder;
import unnamed.ChatPreviewBinding;
import unnamed.CommentBottomDescriptionBinding;
import unnamed.CommentChildBinding;
import unnamed.CommentChildBinding2;
import unnamed.CommentChildHolderBinding;
import unnamed.CommentHeaderBinding;
import unnamed.CommentTopDescriptionBinding;
import unnamed.ContentCardBinding;
import unnamed.EmptyCommentBinding;
import unnamed.EmojiItemBinding;
import unnamed.EntryRecommendBinding;
import unnamed.EntryTaboolaBinding;
import unnamed.EntryTextBinding;
import unnamed.EntryVideoBinding;
import unnamed.EntryVideoItemBinding;
import unnamed.EntryWebmBinding;
import unnamed.ExpertContentBinding;
import unnamed.FeedHomeBinding;
import unnamed.HashtagsBinding;
import unnamed.ImageItemBinding;
import unnamed.LoginBinding;
import unnamed.LoginFragmentBinding;
import unnamed.MessageItemBinding;
import unnamed.PagerShimmerBinding;
import unnamed.RegisterBinding;
import unnamed.RegisterCompleteBinding;
import unnamed.ReelsAdBinding;
import unnamed.ReelsHtmlBinding;
import unnamed.ReelsEvnetiaEmbedBinding;
import unnamed.ReelsTestBinding;
import unnamed.ReelsVideoBinding;
import unnamed.ReelsWebmBinding;
import unnamed.SendMailBinding;
import unnamed.SheetEmojiBinding;
import unnamed.SpecialArticleBinding;
import unnamed.SwitchDispatcher;
import unnamed.VideoEntryBinding;
import unnamed.ZekiyeBinding;
import unnamed.ZekiyeChatBinding;
import unnamed.ZekiyeConversationsBinding;
import unnamed.ZekiyeQuestionBinding;

/**
 * Extends the androidx DataBinderMapper; all of its state is the static layoutIds table, so one
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local ids used in getDataBinder.
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 53 equals the number of entries put below, so the array does not
    // need to grow while the static block fills it.
    SparseIntArray localSparseIntArray = new SparseIntArray(53);
    layoutIds = localSparseIntArray;
    // The first entry goes through the local variable and the rest go through layoutIds; both name
    // the same array, assigned on the line above. Local numbers start at 1 because
    // SparseIntArray.get returns 0 for a missing key, and getDataBinder and getLayoutId both treat
    // 0 as not listed.
    localSparseIntArray.put(R.layout.activity_article_detail_image, 1);
    
    // Each local number must equal the case label in getDataBinder that builds this layout's
    // binding; renumbering one side without the other constructs the wrong class or throws on a
    // valid tag.
    layoutIds.put(R.layout.activity_comment, 2);
    
    layoutIds.put(R.layout.activity_login, 3);
    
    layoutIds.put(R.layout.activity_login_forgot_password, 4);
    
    layoutIds.put(R.layout.activity_reels, 5);
    
    layoutIds.put(R.layout.activity_zekiye, 6);
    
    layoutIds.put(R.layout.comment_holder_all_comment, 7);
    
    layoutIds.put(R.layout.comment_holder_comment_child, 8);
    
    layoutIds.put(R.layout.comment_holder_comment_parent, 9);
    
    layoutIds.put(R.layout.comment_holder_empty, 10);
    
    layoutIds.put(R.layout.comment_holder_header, 11);
    
    layoutIds.put(R.layout.fragment_article, 12);
    
    layoutIds.put(R.layout.fragment_feed_home, 13);
    
    layoutIds.put(R.layout.fragment_login, 14);
    
    layoutIds.put(R.layout.fragment_register, 15);
    
    layoutIds.put(R.layout.fragment_register_complete, 16);
    
    layoutIds.put(R.layout.fragment_sheet_emoji, 17);
    
    layoutIds.put(R.layout.fragment_zekiye_chat, 18);
    
    layoutIds.put(R.layout.fragment_zekiye_conversations, 19);
    
    layoutIds.put(R.layout.item_article, 20);
    
    layoutIds.put(R.layout.item_article_detail_image, 21);
    
    layoutIds.put(R.layout.item_article_emoji, 22);
    
    layoutIds.put(R.layout.item_article_news, 23);
    
    layoutIds.put(R.layout.item_article_special, 24);
    
    layoutIds.put(R.layout.item_comment_bottom_description, 25);
    
    layoutIds.put(R.layout.item_comment_top_description, 26);
    
    layoutIds.put(R.layout.item_emoji, 27);
    
    layoutIds.put(R.layout.item_entry_adview, 28);
    
    layoutIds.put(R.layout.item_entry_html, 29);
    
    layoutIds.put(R.layout.item_entry_image, 30);
    
    layoutIds.put(R.layout.item_entry_news_article, 31);
    
    layoutIds.put(R.layout.item_entry_evnetia_embed, 32);
    
    layoutIds.put(R.layout.item_entry_recommend, 33);
    
    layoutIds.put(R.layout.item_entry_special_article, 34);
    
    layoutIds.put(R.layout.item_entry_taboola, 35);
    
    layoutIds.put(R.layout.item_entry_text, 36);
    
    layoutIds.put(R.layout.item_entry_video, 37);
    
    layoutIds.put(R.layout.item_entry_webm, 38);
    
    layoutIds.put(R.layout.item_entry_youtube, 39);
    
    layoutIds.put(R.layout.item_hashtags, 40);
    
    layoutIds.put(R.layout.item_reels_adview, 41);
    
    layoutIds.put(R.layout.item_reels_html, 42);
    
    layoutIds.put(R.layout.item_reels_image, 43);
    
    layoutIds.put(R.layout.item_reels_evnetia_embed, 44);
    
    layoutIds.put(R.layout.item_reels_root, 45);
    
    layoutIds.put(R.layout.item_reels_test, 46);
    
    layoutIds.put(R.layout.item_reels_video, 47);
    
    layoutIds.put(R.layout.item_reels_webm, 48);
    
    layoutIds.put(R.layout.item_reels_youtube, 49);
    
    layoutIds.put(R.layout.item_special_article, 50);
    
    layoutIds.put(R.layout.item_zekiye_chat, 51);
    
    layoutIds.put(R.layout.item_zekiye_conversaions, 52);
    
    // 53 is both the highest local number and the count of entries; a new layout needs the next
    // number here plus a matching case in getDataBinder.
    layoutIds.put(R.layout.item_zekiye_question, 53);
    
  }
  
  /**
   * Returns a one-element list holding the base-adapters mapper of the androidx data binding
   * library, handed back to the runtime as this mapper's dependency; a new list and mapper are
   * created on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
   * layoutIds. For a listed layout the view's tag must be the exact string "layout/<layout
   * name>_0": a null tag throws RuntimeException, and any other value throws
   * IllegalArgumentException. Each successful call constructs a new binding object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0; for example, a layout id from another module gives 0 and falls
    // through to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so an unlisted layout whose
      // view has no tag still gives null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 53 cover every value the table holds, and each case either returns a binding or
      // throws, so the final return null is reached only for unlisted layouts.
      switch(localizedLayoutId) {
      case 1: {
          // equals is called on the constant, so a tag that is not a String simply fails the check
          // instead of throwing ClassCastException.
          if ("layout/activity_article_detail_image_0".equals(tag)) {
            return new ArticleDetailImageBinding(component, view);
          }
          // The message joins this text with the received tag through SwitchDispatcher.appendTo;
          // for example, a view tagged "layout/activity_login_0" passed with
          // activity_article_detail_image's id lands here.
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_article_detail_image is invalid. Received: "));
      }
      case 2: {
          if ("layout/activity_comment_0".equals(tag)) {
            // The class returned is fixed per case and does not follow the layout's name:
            // activity_comment yields CommentChildBinding, while comment_holder_comment_parent
            // (case 9) yields CommentChildBinding2.
            return new CommentChildBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_comment is invalid. Received: "));
      }
      case 3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_login is invalid. Received: "));
      }
      case 4: {
          if ("layout/activity_login_forgot_password_0".equals(tag)) {
            return new SendMailBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_login_forgot_password is invalid. Received: "));
      }
      case 5: {
          if ("layout/activity_reels_0".equals(tag)) {
            return new PagerShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_reels is invalid. Received: "));
      }
      case 6: {
          if ("layout/activity_zekiye_0".equals(tag)) {
            return new ZekiyeBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for activity_zekiye is invalid. Received: "));
      }
      case 7: {
          if ("layout/comment_holder_all_comment_0".equals(tag)) {
            return new AllCommentBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for comment_holder_all_comment is invalid. Received: "));
      }
      case 8: {
          if ("layout/comment_holder_comment_child_0".equals(tag)) {
            return new CommentChildHolderBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for comment_holder_comment_child is invalid. Received: "));
      }
      case 9: {
          if ("layout/comment_holder_comment_parent_0".equals(tag)) {
            return new CommentChildBinding2(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for comment_holder_comment_parent is invalid. Received: "));
      }
      case 10: {
          if ("layout/comment_holder_empty_0".equals(tag)) {
            return new EmptyCommentBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for comment_holder_empty is invalid. Received: "));
      }
      case 11: {
          if ("layout/comment_holder_header_0".equals(tag)) {
            return new CommentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for comment_holder_header is invalid. Received: "));
      }
      case 12: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new ArticleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_article is invalid. Received: "));
      }
      case 13: {
          if ("layout/fragment_feed_home_0".equals(tag)) {
            return new FeedHomeBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_feed_home is invalid. Received: "));
      }
      case 14: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_login is invalid. Received: "));
      }
      case 15: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_register is invalid. Received: "));
      }
      case 16: {
          if ("layout/fragment_register_complete_0".equals(tag)) {
            return new RegisterCompleteBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_register_complete is invalid. Received: "));
      }
      case 17: {
          if ("layout/fragment_sheet_emoji_0".equals(tag)) {
            return new SheetEmojiBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_sheet_emoji is invalid. Received: "));
      }
      case 18: {
          if ("layout/fragment_zekiye_chat_0".equals(tag)) {
            return new ZekiyeChatBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_zekiye_chat is invalid. Received: "));
      }
      case 19: {
          if ("layout/fragment_zekiye_conversations_0".equals(tag)) {
            return new ZekiyeConversationsBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for fragment_zekiye_conversations is invalid. Received: "));
      }
      case 20: {
          if ("layout/item_article_0".equals(tag)) {
            // item_article yields ExpertContentBinding and item_article_detail_image yields
            // ContentCardBinding; callers that cast the result must use these classes.
            return new ExpertContentBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_article is invalid. Received: "));
      }
      case 21: {
          if ("layout/item_article_detail_image_0".equals(tag)) {
            return new ContentCardBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_article_detail_image is invalid. Received: "));
      }
      case 22: {
          if ("layout/item_article_emoji_0".equals(tag)) {
            return new ArticleEmojiBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_article_emoji is invalid. Received: "));
      }
      case 23: {
          if ("layout/item_article_news_0".equals(tag)) {
            return new ArticleNewsBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_article_news is invalid. Received: "));
      }
      case 24: {
          if ("layout/item_article_special_0".equals(tag)) {
            return new ArticleSpecialBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_article_special is invalid. Received: "));
      }
      case 25: {
          if ("layout/item_comment_bottom_description_0".equals(tag)) {
            return new CommentBottomDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_comment_bottom_description is invalid. Received: "));
      }
      case 26: {
          if ("layout/item_comment_top_description_0".equals(tag)) {
            return new CommentTopDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_comment_top_description is invalid. Received: "));
      }
      case 27: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new EmojiItemBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_emoji is invalid. Received: "));
      }
      case 28: {
          if ("layout/item_entry_adview_0".equals(tag)) {
            return new AdEvnetiaBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_adview is invalid. Received: "));
      }
      case 29: {
          if ("layout/item_entry_html_0".equals(tag)) {
            return new ArticleBinding2(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_html is invalid. Received: "));
      }
      case 30: {
          if ("layout/item_entry_image_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_image is invalid. Received: "));
      }
      case 31: {
          if ("layout/item_entry_news_article_0".equals(tag)) {
            // CategoryArticleViewHolder is a ViewDataBinding subclass, as this method's return
            // type requires.
            return new CategoryArticleViewHolder(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_news_article is invalid. Received: "));
      }
      case 32: {
          if ("layout/item_entry_evnetia_embed_0".equals(tag)) {
            return new ArticleViewHolder(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_evnetia_embed is invalid. Received: "));
      }
      case 33: {
          if ("layout/item_entry_recommend_0".equals(tag)) {
            return new EntryRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_recommend is invalid. Received: "));
      }
      case 34: {
          if ("layout/item_entry_special_article_0".equals(tag)) {
            return new ArticleCardBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_special_article is invalid. Received: "));
      }
      case 35: {
          if ("layout/item_entry_taboola_0".equals(tag)) {
            return new EntryTaboolaBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_taboola is invalid. Received: "));
      }
      case 36: {
          if ("layout/item_entry_text_0".equals(tag)) {
            return new EntryTextBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_text is invalid. Received: "));
      }
      case 37: {
          if ("layout/item_entry_video_0".equals(tag)) {
            return new EntryVideoBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_video is invalid. Received: "));
      }
      case 38: {
          if ("layout/item_entry_webm_0".equals(tag)) {
            return new EntryWebmBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_webm is invalid. Received: "));
      }
      case 39: {
          if ("layout/item_entry_youtube_0".equals(tag)) {
            return new EntryVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_entry_youtube is invalid. Received: "));
      }
      case 40: {
          if ("layout/item_hashtags_0".equals(tag)) {
            return new HashtagsBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_hashtags is invalid. Received: "));
      }
      case 41: {
          if ("layout/item_reels_adview_0".equals(tag)) {
            return new ReelsAdBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_adview is invalid. Received: "));
      }
      case 42: {
          if ("layout/item_reels_html_0".equals(tag)) {
            return new ReelsHtmlBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_html is invalid. Received: "));
      }
      // item_reels_image is the only case that builds its binding inline instead of calling a
      // two-argument constructor.
      case 43: {
          if ("layout/item_reels_image_0".equals(tag)) {
            // The single image view is bound here and a full rebind is scheduled.
            ImageItemBinding binding = new ImageItemBinding(component, view,
                (AppCompatImageView) BindingMapper.mapBindings(view, 1, null)[0]);
            // By here mapBindings has filled one slot and slot 0 has been cast to
            // AppCompatImageView; a view of another type throws ClassCastException before any tag
            // is changed.
            binding.mDirtyFlags = -1L;
            // Clears the image view's own tag; only the root view keeps a binding reference, under
            // R.id.dataBinding on the next line.
            binding.imageView.setTag(null);
            // Storing the binding under the R.id.dataBinding key leaves the root's plain tag, the
            // "layout/item_reels_image_0" string, in place, so a later getDataBinder or
            // getLayoutId call on this root still matches.
            view.setTag(R.id.dataBinding, binding);
            // The dirty-flag write is made while holding the binding's monitor, so it does not
            // interleave with other code that synchronizes on the same binding object.
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            // Schedules the rebind last, once the dirty flags and the R.id.dataBinding tag are in
            // place; the returned binding is the same object stored on the root.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_image is invalid. Received: "));
      }
      case 44: {
          if ("layout/item_reels_evnetia_embed_0".equals(tag)) {
            return new ReelsEvnetiaEmbedBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_evnetia_embed is invalid. Received: "));
      }
      case 45: {
          if ("layout/item_reels_root_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_root is invalid. Received: "));
      }
      case 46: {
          if ("layout/item_reels_test_0".equals(tag)) {
            return new ReelsTestBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_test is invalid. Received: "));
      }
      case 47: {
          if ("layout/item_reels_video_0".equals(tag)) {
            return new ReelsVideoBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_video is invalid. Received: "));
      }
      case 48: {
          if ("layout/item_reels_webm_0".equals(tag)) {
            return new ReelsWebmBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_webm is invalid. Received: "));
      }
      case 49: {
          if ("layout/item_reels_youtube_0".equals(tag)) {
            // item_reels_youtube yields VideoEntryBinding, while item_entry_youtube (case 39)
            // yields EntryVideoItemBinding.
            return new VideoEntryBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_reels_youtube is invalid. Received: "));
      }
      case 50: {
          if ("layout/item_special_article_0".equals(tag)) {
            return new SpecialArticleBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_special_article is invalid. Received: "));
      }
      case 51: {
          if ("layout/item_zekiye_chat_0".equals(tag)) {
            return new AnswerItemBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_zekiye_chat is invalid. Received: "));
      }
      case 52: {
          // The tag string keeps the layout's own spelling, item_zekiye_conversaions; it must
          // match the R.layout name exactly for both this check and getLayoutId.
          if ("layout/item_zekiye_conversaions_0".equals(tag)) {
            return new ChatPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_zekiye_conversaions is invalid. Received: "));
      }
      // Case 53 is the last; its number must stay in step with the final put in the static block.
      case 53: {
          if ("layout/item_zekiye_question_0".equals(tag)) {
            return new ZekiyeQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(SwitchDispatcher.appendTo(tag, "The tag for item_zekiye_question is invalid. Received: "));
      }
      }
    }
    // Reached only for layouts absent from layoutIds; null signals that this mapper has no binding
    // for the layout.
    return null;
  }

  /**
   * Multi-root variant. It returns null for an empty array and for an unlisted layout. For a
   * listed layout it checks only that views[0] carries a tag, throwing RuntimeException if not,
   * and then also returns null; it never constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a root view's tag "layout/<layout name>_0" of a layout in this table, else 0. */
  @Override
  public int getLayoutId(String tag) {
    // Guards the substring below. Neither affix overlaps the other, so a tag that passes is at
    // least 9 characters long, as in "layout/_0", and substring(7, length - 2) cannot throw. A tag
    // that is null or lacks either affix gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 is the length of "_0", so "layout/item_emoji_0" becomes
      // "item_emoji". getField finds the public static R.layout.item_emoji, and getInt(null) reads
      // its value, with null standing for the static receiver.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is not in layoutIds reads 0 and gives 0, so only the 53 listed
      // layouts yield a non-zero id.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for example from the empty name that "layout/_0" produces, and
      // IllegalAccessException both end here as 0.
      return 0;
    }
  }

  /** The bindings' variables are set by number (BindingListAdapter's itemVariableId); they have no names here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
