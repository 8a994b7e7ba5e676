/*
 * Builds an oval ripple background whose ripple is clipped to a white inset oval and tinted with
 * the theme's colorControlHighlight. The public method only delegates to the private builder.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.xtreamtv.player.R;

import androidx.core.content.ContextCompat;

public abstract class RippleBackgrounds {
   public static Drawable createRippleDrawable(Context context, int inset) {
      return buildRippleDrawable(context, inset);
   }

   private static Drawable buildRippleDrawable(Context context, int inset) {
      // white oval, inset on every side, used as the ripple mask
      GradientDrawable oval = new GradientDrawable();
      oval.setColor(Color.WHITE);
      oval.setShape(GradientDrawable.OVAL);
      // Insets are in pixels; for example, an inset of 8 on a 48 by 48 view leaves a 32 by 32 oval
      // for the ripple.
      InsetDrawable mask = new InsetDrawable(oval, inset, inset, inset, inset);
      ColorStateList rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
      TypedValue value = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
      ColorStateList highlight;
      // A non-zero resourceId means the attribute points to a color resource, which may be a state
      // selector, so it is loaded as a list; otherwise the raw data holds a single color.
      if (value != null && value.resourceId != 0) {
         highlight = ContextCompat.getColorStateList(context, value.resourceId);
      } else if (value != null) {
         highlight = ColorStateList.valueOf(value.data);
      } else {
         highlight = null;
      }

      if (highlight != null) {
         rippleColor = highlight;
      }

      // With no content drawable, nothing is drawn at rest; only the ripple shows, clipped by the
      // mask. If the attribute is unresolved, the ripple stays transparent.
      return new RippleDrawable(rippleColor, null, mask);
   }
}
