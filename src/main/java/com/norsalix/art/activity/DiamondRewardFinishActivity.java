/*
 * Shows a reward screen, credits diamonds or hints, and returns the amount to the calling
 * activity. onCreate reads the level and finish count from the intent and picks one of three
 * layouts from feature flags and the "KEY_FROM" extra. It then fills the texts and progress views,
 * creates the diamond and hint view models, and builds an animation set that onStart starts and
 * onStop cancels. onCreate must therefore run to the end first. finishWithReward credits the
 * reward at most once, guarded by rewardGiven, then sets the result and closes; back press falls
 * back to it with the unmultiplied base reward. A shared RewardController loads the ad, tracks
 * whether this screen is resumed and is released on destroy.
 */
package com.norsalix.art.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.AnalyticsTracker.EventLogger;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.ApplicationViewModel;
import com.ixvonix.lib.ApplicationViewModelFactory;
import com.ixvonix.lib.CloseClickListener;
import com.ixvonix.lib.ColorItClickListener;
import com.ixvonix.lib.ControllerProvider;
import com.ixvonix.lib.FadeUpdateListener;
import com.ixvonix.lib.HintViewModel;
import com.ixvonix.lib.HintViewModelFactory;
import com.ixvonix.lib.IabConfig;
import com.ixvonix.lib.LevelUtils;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RevealRunnable;
import com.ixvonix.lib.RewardController;
import com.ixvonix.lib.RewardObserver;
import com.ixvonix.lib.ScaleUpdateListener;
import com.ixvonix.lib.SequenceAnimatorListener;
import com.ixvonix.lib.ShimmerUpdateListener;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiamondRewardFinishActivity extends BaseActivity {

   public static final int DEFAULT_MODE = 0;
   /**
    * Reward amount without any multiplier. onCreate replaces the default of 5 with a value derived
    * from the level; back press and the "+N" texts use it.
    */
   public int baseReward = 5;
   /**
    * Created at the end of onCreate and read by onStart and onStop, which throw if it is still
    * unset.
    */
   public AnimatorSet animatorSet;
   public AppCompatTextView tvTitle;
   public AppCompatTextView tvSubtitle;
   public AppCompatImageView ivAnimationGift;
   public AppCompatImageView ivAnimationLight;
   public AppCompatImageView ivAnimationDiamond;
   public AppCompatTextView tvDescription;
   public AppCompatTextView tvRewardCount;
   public AppCompatTextView tvX3;
   public AppCompatTextView tvNextLevel;
   public AppCompatTextView tvADButton;
   public AppCompatImageView ivClose;
   public ConstraintLayout llNext;
   public TextView tvProgress;
   public ProgressBar dpv;
   public LottieAnimationView lav;
   public LoadingView loadingAd;
   public AppCompatTextView tvDiamondCount;
   public ConstraintLayout clDiamondAddContainer;
   public TextView tvCompleteDescription;
   public ApplicationViewModel diamondViewModel;
   public HintViewModel hintViewModel;
   public int level;
   public int finishCount;
   /**
    * Set once the reward has been credited, so repeat calls to finishWithReward or a later back
    * press do not credit it again.
    */
   public boolean rewardGiven;
   public boolean rewardPending;
   @NotNull
   public final RewardController adHelper = (RewardController) ControllerProvider.controller.getValue();
   @NotNull
   public String eventPrefix = "DailyTask";

   // 0 rewards diamonds, 1 rewards hints
   public static int getRewardType() {
      // The flag is unboxed, so a null IabConfig.iabDiamond fails the check below instead of
      // picking a type.
      Boolean iabDiamond = IabConfig.iabDiamond;
      Intrinsics.checkNotNullExpressionValue(iabDiamond, "iabDiamond");
      return iabDiamond ? 0 : 1;
   }

   /**
    * Credits reward to the diamond or hint view model, stores it under a type-specific extra in a
    * RESULT_OK intent, and finishes. For example, with iabDiamond true and reward 15, it adds 15
    * diamonds and sets "KEY_DIAMOND_COUNT" = 15.
    */
   public final void finishWithReward(int reward) {
      // Only the crediting is guarded. The result intent and finish below run on every call, so a
      // second call only re-sends the same result.
      if (!this.rewardGiven) {
         switch(getRewardType()) {
         case 0:
            // The view models are assigned near the end of onCreate; calling this before then
            // throws instead of silently dropping the reward.
            ApplicationViewModel viewModel = this.diamondViewModel;
            if (viewModel != null) {
               viewModel.addDiamonds(reward);
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
               throw null;
            }
         case 1:
            HintViewModel hints = this.hintViewModel;
            if (hints != null) {
               hints.addHints(reward);
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("hintViewModel");
               throw null;
            }
         }

         // Marked only after a successful add, so a thrown uninitialized-property error leaves the
         // reward still creditable.
         this.rewardGiven = true;
      }

      Intent intent = new Intent();
      // getRewardType is read again here rather than cached. The extra key therefore follows the
      // current IabConfig value at the moment of finishing.
      switch(getRewardType()) {
      case 0:
         intent.putExtra("KEY_DIAMOND_COUNT", reward);
         // The result is RESULT_OK, so the caller can read the extra.
         this.setResult(RESULT_OK, intent);
         break;
      case 1:
         intent.putExtra("KEY_HINT_COUNT", reward);
         this.setResult(RESULT_OK, intent);
      }

      if (!this.isFinishing() || !this.isDestroyed()) {
         this.finish();
      }

   }

   @Override
   public final void finish() {
      // The fade pair replaces the default window transition on every close, including closes from
      // finishWithReward and back press.
      super.finish();
      this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
   }

   @Override
   public final void onBackPressed() {
      // Once rewarded, back only closes and sets no new result. Before that, back still pays the
      // base reward instead of leaving empty-handed.
      if (this.rewardGiven) {
         this.finish();
      } else {
         this.finishWithReward(this.baseReward);
      }
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
      // A missing "KEY_LEVEL" extra counts as level 0, and the base reward is derived from that
      // level through LevelUtils.
      this.level = this.getIntent().getIntExtra("KEY_LEVEL", 0);
      this.baseReward = LevelUtils.normalizeLevel(this.level);
      this.finishCount = this.getIntent().getIntExtra("KEY_FINISH_COUNT", 0);
      // Only a positive finish count records the level under "prefDailyQuestLevel". The same
      // condition later chooses the progress branch over the painting-box branch.
      if (this.finishCount > 0) {
         PrefsHelper.saveInt(this.level, "prefDailyQuestLevel");
      }

      int layoutId;
      pickLayout: {
         boolean questsEnabled;
         // Any one of the chest, daily-quest or painting-box features is enough to use a
         // quest-style layout.
         if (!AppConfig.isChestEnabled() && !AppConfig.isDailyQuestEnabled() && !AppConfig.isPaintingBoxEnabled()) {
            questsEnabled = false;
         } else {
            questsEnabled = true;
         }

         if (questsEnabled) {
            // A missing "KEY_FROM" is treated as "FROM_DAILY_QUEST", so only an explicit
            // "FROM_CHEST" selects the chest layout. For example, flags on with no extra gives the
            // daily-quest layout; all flags off gives the diamond layout whatever the extra says.
            String type = this.getIntent().getStringExtra("KEY_FROM");
            if (type == null) {
               type = "FROM_DAILY_QUEST";
            }

            if (Intrinsics.areEqual(type, "FROM_CHEST")) {
               layoutId = com.color.by.numbers.halloween.painting.R.layout.activity_chest_reward_finish;
               break pickLayout;
            }

            layoutId = com.color.by.numbers.halloween.painting.R.layout.activity_daily_quest_reward_finish;
            break pickLayout;
         }

         layoutId = com.color.by.numbers.halloween.painting.R.layout.activity_diamond_reward_finish;
      }

      this.setContentView(layoutId);
      // Only subtitle, ad button, close icon and loading view are asserted non-null here, so every
      // layout must contain them. The other views are null-checked at each use, so a layout may
      // leave them out.
      this.tvTitle = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_title);
      View view = this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_subtitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_subtitle)");
      this.tvSubtitle = (AppCompatTextView)view;
      this.ivAnimationGift = (AppCompatImageView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.iv_animation_gift);
      this.ivAnimationLight = (AppCompatImageView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.iv_animation_light);
      this.ivAnimationDiamond = (AppCompatImageView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.iv_animation_diamond);
      this.tvDescription = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_description);
      this.tvRewardCount = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_reward_count);
      this.tvX3 = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_x3);
      this.tvNextLevel = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_next_level);
      view = this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_ad);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_ad)");
      this.tvADButton = (AppCompatTextView)view;
      view = this.findViewById(com.color.by.numbers.halloween.painting.R.id.iv_close);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_close)");
      this.ivClose = (AppCompatImageView)view;
      this.llNext = (ConstraintLayout)this.findViewById(com.color.by.numbers.halloween.painting.R.id.next);
      this.tvProgress = (TextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_progress);
      this.dpv = (ProgressBar)this.findViewById(com.color.by.numbers.halloween.painting.R.id.daily_progress);
      this.lav = (LottieAnimationView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.lottie_progress);
      view = this.findViewById(com.color.by.numbers.halloween.painting.R.id.loading_ad);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.loading_ad)");
      this.loadingAd = (LoadingView)view;
      this.clDiamondAddContainer = (ConstraintLayout)this.findViewById(com.color.by.numbers.halloween.painting.R.id.cl_diamond_add_container);
      this.tvDiamondCount = (AppCompatTextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_diamond_count);
      this.tvCompleteDescription = (TextView)this.findViewById(com.color.by.numbers.halloween.painting.R.id.tv_complete_description);
      ConstraintLayout container = this.clDiamondAddContainer;
      if (container != null) {
         container.setBackgroundResource(com.color.by.numbers.halloween.painting.R.drawable.bg_diamond);
      }

      container = this.clDiamondAddContainer;
      if (container != null) {
         // The diamond counter box is shown only when diamonds are the reward, and removed from
         // layout for hints.
         container.setVisibility(getRewardType() == 0 ? View.VISIBLE : View.GONE);
      }

      AppCompatImageView diamondImage = this.ivAnimationDiamond;
      if (diamondImage != null) {
         int imageRes;
         if (getRewardType() == 0) {
            imageRes = com.color.by.numbers.halloween.painting.R.drawable.img_congratulations_diamonds;
         } else {
            imageRes = com.color.by.numbers.halloween.painting.R.drawable.img_congratulations_hints;
         }

         diamondImage.setImageResource(imageRes);
      }

      AppCompatTextView adButton = this.tvADButton;
      if (adButton != null) {
         int buttonText;
         // The button label's multiplier matches the tvX3 bonus computed further down: triple for
         // diamonds, double for hints.
         if (getRewardType() == 0) {
            buttonText = com.color.by.numbers.halloween.painting.R.string.daily_quest_triple;
         } else {
            buttonText = com.color.by.numbers.halloween.painting.R.string.daily_quest_double;
         }

         adButton.setText(buttonText);
         adButton = this.tvADButton;
         if (adButton != null) {
            adButton.setOnClickListener(new ColorItClickListener(this, 8));
            AppCompatImageView close = this.ivClose;
            if (close != null) {
               close.setOnClickListener(new CloseClickListener(this, 6));
               int target;
               // Finding the progress goal: it starts at 10, specific levels map to a smaller next
               // milestone, and any other level falls through to -1. With extended levels the
               // steps are 1→3, 3→5, 5→7, 7→10; otherwise they are 3→5, 5→10.
               if (this.finishCount > 0) {
                  resolveTarget: {
                     target = 10;
                     int currentLevel;
                     if (AppConfig.isExtendedLevels()) {
                        currentLevel = this.level;
                        if (currentLevel == 1) {
                           target = 3;
                           break resolveTarget;
                        }

                        if (currentLevel == 3) {
                           target = 5;
                           break resolveTarget;
                        }

                        if (currentLevel == 5) {
                           target = 7;
                           break resolveTarget;
                        }

                        // Level 7 keeps the initial goal of 10 by leaving the block before the -1
                        // assignment.
                        if (currentLevel == 7) {
                           break resolveTarget;
                        }
                     } else {
                        currentLevel = this.level;
                        if (currentLevel == 3) {
                           target = 5;
                           break resolveTarget;
                        }

                        if (currentLevel == 5) {
                           break resolveTarget;
                        }
                     }

                     target = -1;
                  }

                  String eventName = this.eventPrefix + "_RewardsWindow_onCreate";
                  Bundle params = new Bundle();
                  // The event carries the level as "level_<n>". For example, level 5 is sent as
                  // "level_5" under "DailyTask_RewardsWindow_onCreate".
                  params.putString("type", new StringBuilder("level_").append(this.level).toString());
                  EventLogger.logEvent(params, eventName);
                  View subtitle = this.tvSubtitle;
                  if (subtitle == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("tvSubtitle");
                     throw null;
                  }

                  subtitle.setVisibility(View.VISIBLE);
                  ConstraintLayout next = this.llNext;
                  if (next != null) {
                     next.setVisibility(View.VISIBLE);
                  }

                  AppCompatTextView nextLevel = this.tvNextLevel;
                  if (nextLevel != null) {
                     // The remaining count is goal minus finish count. For example, extended
                     // levels at level 3 with finishCount 3 give goal 5, so this shows 2 and the
                     // progress text receives 3 and 5.
                     nextLevel.setText(HtmlCompat.fromHtml(this.getString(com.color.by.numbers.halloween.painting.R.string.tv_next_level, new Object[]{target - this.finishCount}), HtmlCompat.FROM_HTML_MODE_LEGACY));
                  }

                  TextView progressText = this.tvProgress;
                  if (progressText != null) {
                     progressText.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.m_over_n, new Object[]{this.finishCount, target}));
                  }

                  ProgressBar progressBar = this.dpv;
                  if (progressBar != null) {
                     // The maximum is set before the progress, so the finish count is measured
                     // against the new goal rather than the bar's previous maximum.
                     progressBar.setMax(target);
                  }

                  progressBar = this.dpv;
                  if (progressBar != null) {
                     progressBar.setProgress(this.finishCount);
                  }

                  LottieAnimationView lottie = this.lav;
                  if (lottie != null) {
                     String assetName;
                     // The Lottie asset is chosen by finish count, not by goal: 3 and 5 have their
                     // own files, and every other count uses the 10-step animation.
                     switch(this.finishCount) {
                     case 3:
                        assetName = "daily_quest_progress_3.zip";
                        break;
                     case 5:
                        assetName = "daily_quest_progress_5.zip";
                        break;
                     default:
                        assetName = "daily_quest_progress_10.zip";
                     }

                     lottie.setAnimation(assetName);
                     lottie.playAnimation();
                  }

                  // Only counts 3 and 5 replace the completion text, with 2 and 5 as arguments.
                  // Any other count keeps the layout's text.
                  if (this.finishCount == 3) {
                     TextView completeDescription = this.tvCompleteDescription;
                     if (completeDescription != null) {
                        completeDescription.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.daily_quest_complete_description_in_progress, new Object[]{2}));
                     }
                  } else if (this.finishCount == 5) {
                     TextView completeDescription = this.tvCompleteDescription;
                     if (completeDescription != null) {
                        completeDescription.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.daily_quest_complete_description_in_progress, new Object[]{5}));
                     }
                  }
               } else {
                  TextView subtitle = this.tvSubtitle;
                  if (subtitle == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("tvSubtitle");
                     throw null;
                  }

                  // With no finish count there is no progress to show. The subtitle gets a fixed
                  // 500, the next-step row is hidden, and later events use the "PaintingBox"
                  // prefix.
                  subtitle.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.daily_quest_finish, new Object[]{500}));
                  ConstraintLayout next = this.llNext;
                  if (next != null) {
                     next.setVisibility(View.GONE);
                  }

                  this.eventPrefix = "PaintingBox";
                  EventLogger.logEventTo(AnalyticsTracker.eventLogger, this.eventPrefix + "_RewardsWindow_onCreate");
               }

               boolean questsEnabled;
               if (!AppConfig.isChestEnabled() && !AppConfig.isDailyQuestEnabled() && !AppConfig.isPaintingBoxEnabled()) {
                  questsEnabled = false;
               } else {
                  questsEnabled = true;
               }

               // The reveal runs only for the plain diamond layout. It is posted to the title
               // view, so it runs after the view has been attached and laid out.
               if (!questsEnabled) {
                  TextView title = this.tvTitle;
                  if (title != null) {
                     title.post(new RevealRunnable(this, 9));
                  }
               }

               TextView description = this.tvDescription;
               if (description != null) {
                  // The description and count both show the unmultiplied base reward.
                  description.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.add_n, new Object[]{this.baseReward}));
               }

               TextView rewardCount = this.tvRewardCount;
               if (rewardCount != null) {
                  rewardCount.setText(this.getString(com.color.by.numbers.halloween.painting.R.string.multiply_n, new Object[]{this.baseReward}));
               }

               TextView multiplied = this.tvX3;
               if (multiplied != null) {
                  StringBuilder builder;
                  int bonus;
                  // Bonus is three times the base for diamonds and twice for hints. For example,
                  // base 5 shows "+15" for diamonds and "+10" for hints.
                  if (getRewardType() == 0) {
                     builder = new StringBuilder("+");
                     bonus = this.baseReward * 3;
                  } else {
                     builder = new StringBuilder("+");
                     bonus = this.baseReward * 2;
                  }

                  multiplied.setText(builder.append(bonus).toString());
               }

               Application application = this.getApplication();
               Intrinsics.checkNotNullExpressionValue(application, "application");
               ApplicationViewModelFactory diamondFactory = new ApplicationViewModelFactory(application);
               // Both view models are scoped to this activity through factories that take the
               // Application. They must be assigned here before finishWithReward can credit
               // anything.
               this.diamondViewModel = new ViewModelProvider(this, diamondFactory).get(ApplicationViewModel.class);
               // The observer is bound to this activity's lifecycle, so it stops receiving reward
               // updates once the activity is destroyed.
               this.diamondViewModel.rewardLiveData.observe(this, new RewardObserver(this, 3));
               Application hintApplication = this.getApplication();
               Intrinsics.checkNotNullExpressionValue(hintApplication, "application");
               HintViewModelFactory hintFactory = new HintViewModelFactory(hintApplication);
               this.hintViewModel = new ViewModelProvider(this, hintFactory).get(HintViewModel.class);
               // Starting state for the animation: the gift is visible at its resting offset and
               // slightly squashed vertically. The description, light and diamond start at zero
               // scale, so they stay invisible until the update listeners below change them.
               AppCompatImageView gift = this.ivAnimationGift;
               if (gift != null) {
                  gift.setVisibility(View.VISIBLE);
               }

               gift = this.ivAnimationGift;
               if (gift != null) {
                  gift.setTranslationY(0.0F);
               }

               gift = this.ivAnimationGift;
               if (gift != null) {
                  gift.setScaleY(0.9F);
               }

               description = this.tvDescription;
               if (description != null) {
                  description.setScaleX(0.0F);
               }

               description = this.tvDescription;
               if (description != null) {
                  description.setScaleY(0.0F);
               }

               AppCompatImageView image = this.ivAnimationLight;
               if (image != null) {
                  image.setScaleX(0.0F);
               }

               image = this.ivAnimationLight;
               if (image != null) {
                  image.setScaleY(0.0F);
               }

               image = this.ivAnimationDiamond;
               if (image != null) {
                  image.setScaleX(0.0F);
               }

               image = this.ivAnimationDiamond;
               if (image != null) {
                  image.setScaleY(0.0F);
               }

               // Runs in order: a 1000 ms scale pass over 0→1→0→1→0, then a 500 ms fade, then a
               // 2500 ms linear shimmer that repeats until the set is cancelled.
               ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F, 0.0F, 1.0F, 0.0F});
               scaleAnimator.addUpdateListener(new ScaleUpdateListener(this, 1));
               scaleAnimator.addListener(new SequenceAnimatorListener(this));
               scaleAnimator.setDuration(1000L);
               ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
               fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 2));
               fadeAnimator.setDuration(500L);
               ValueAnimator shimmerAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
               shimmerAnimator.addUpdateListener(new ShimmerUpdateListener(this, 3));
               shimmerAnimator.setDuration(2500L);
               shimmerAnimator.setInterpolator(new LinearInterpolator());
               shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
               // The set is only built here. onStart starts it, and it keeps running until onStop
               // cancels it, because its last animator repeats forever.
               this.animatorSet = new AnimatorSet();
               this.animatorSet.playSequentially(scaleAnimator, fadeAnimator, shimmerAnimator);
               // The ad starts loading during creation, so it can be ready by the time the ad
               // button is pressed.
               this.adHelper.loadAd(this, null);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("ivClose");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvADButton");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvADButton");
         throw null;
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releases the shared controller's ad resources when this screen is destroyed.
      this.adHelper.release();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // The foreground flag is true only between onResume and onPause, so the controller can tell
      // whether this screen is visible and interactive.
      this.adHelper.foreground = false;
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.adHelper.foreground = true;
   }

   @Override
   public final void onStart() {
      super.onStart();
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         // Each start replays the whole sequence from the scale phase, because onStop cancelled
         // the set rather than pausing it.
         set.start();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
         throw null;
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         // Cancelling is required. Otherwise the endlessly repeating shimmer would keep updating
         // views while the activity is not visible.
         set.cancel();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
         throw null;
      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Every touch is reported to the touch-detection utility before normal dispatch, and the
      // dispatch result is returned unchanged.
      DetectTouchUtils.activityOnTouch("bolts", event);
      return super.dispatchTouchEvent(event);
   }

}
