/*
 * Holds the lucky-flop dialog's views, passed in already found, so the dialog and helpers such as
 * CoverHideRunnable and CoverRevealRunnable reach them by field. getRoot returns the outer
 * ConstraintLayout.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoMediumTextView;

/** View binding of layout/dialog_lucky_flop_layout. */
public final class DialogLuckyFlopLayoutBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ConstraintLayout flCover;
   /**
    * This is a ConstraintLayout Group, so setting its visibility changes every view it references
    * at once.
    */
   public final Group gpText;
   public final LottieAnimationView ivBonus;
   public final ImageView ivClose;
   /**
    * The cover that CoverHideRunnable removes from layout.
    */
   public final ImageView ivCover;
   /**
    * The image that CoverRevealRunnable makes visible.
    */
   public final ImageView ivCoverLoadFinish;
   public final ImageView ivRareTag;
   public final ImageView ivShadowBorder;
   public final LoadingView loading;
   public final CardView loadingView;
   public final RobotoMediumTextView tvCheer;
   public final RobotoMediumTextView tvCollect;
   public final RobotoMediumTextView tvRareTip;
   public final TextView tvTip;

   /**
    * Arguments must come in this order. Each view is stored as given, with no null check, so a
    * missing view shows up only when its field is used.
    */
   public DialogLuckyFlopLayoutBinding(ConstraintLayout root, ConstraintLayout flCover, Group gpText,
         LottieAnimationView ivBonus, ImageView ivClose, ImageView ivCover, ImageView ivCoverLoadFinish,
         ImageView ivRareTag, ImageView ivShadowBorder, LoadingView loading, CardView loadingView,
         RobotoMediumTextView tvCheer, RobotoMediumTextView tvCollect, RobotoMediumTextView tvRareTip,
         TextView tvTip) {
      this.root = root;
      this.flCover = flCover;
      this.gpText = gpText;
      this.ivBonus = ivBonus;
      this.ivClose = ivClose;
      this.ivCover = ivCover;
      this.ivCoverLoadFinish = ivCoverLoadFinish;
      this.ivRareTag = ivRareTag;
      this.ivShadowBorder = ivShadowBorder;
      this.loading = loading;
      this.loadingView = loadingView;
      this.tvCheer = tvCheer;
      this.tvCollect = tvCollect;
      this.tvRareTip = tvRareTip;
      this.tvTip = tvTip;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
