/*
 * Drives the window's system bars through one of two back ends, chosen by the constructor. Mode 0
 * edits the decor view's legacy system UI visibility bits and window flags. Mode 1 forwards to a
 * WindowInsetsController through InsetsControllerCalls. Every override switches on mode. Only the
 * mode 0 constructor sets window, so the mode 1 branches null-check it before copying light-bar
 * bits onto the decor view. The add and clear helpers read, modify and write the visibility bits,
 * so bits they do not touch are kept.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public class SystemBarsController extends BarsControllerBase {
   // 0: drives the window's system UI visibility flags, 1: drives a WindowInsetsController
   public final int mode;
   /**
    * Not final and left null by the mode 1 constructor.
    */
   public Window window;
   // the window's view in mode 0, the WindowInsetsController in mode 1
   public final Object target;

   public SystemBarsController(Window window, View view) {
      this.mode = 0;
      this.window = window;
      this.target = view;
   }

   /**
    * Leaves window null. The mode 1 branches check for that before touching the decor view.
    */
   public SystemBarsController(WindowInsetsController controller) {
      this.mode = 1;
      this.target = controller;
   }

   public void addSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
   }

   public void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // Example: visibility 0x2004 with flags 0x2000 leaves 0x0004.
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }

   @Override
   public final boolean isLightStatusBars() {
      switch (this.mode) {
         case 0:
            boolean light;
            // 8192 (0x2000) is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            if ((this.window.getDecorView().getSystemUiVisibility() & 8192) != 0) {
               light = true;
            } else {
               light = false;
            }

            return light;
         default:
            // 8 is APPEARANCE_LIGHT_STATUS_BARS in the controller's appearance bits.
            return (((WindowInsetsController)this.target).getSystemBarsAppearance() & 8) != 0;
      }
   }

   @Override
   public final void hide(int types) {
      switch (this.mode) {
         case 0:
            int next;
            // Walks the single bits 1, 2, 4, ... 256 and acts on the ones set in types. Bit 1 adds
            // fullscreen (4), bit 2 adds hide-navigation (2) and bit 8 hides the soft keyboard;
            // other bits are ignored. For example, types 9 hides the status bar and the keyboard.
            for(int type = 1; type <= 256; type = next) {
               if ((types & type) != 0) {
                  if (type == 1) {
                     this.addSystemUiFlags(4);
                  } else if (type == 2) {
                     this.addSystemUiFlags(2);
                  } else if (type == 8) {
                     Window window = this.window;
                     ((InputMethodManager)window.getContext().getSystemService("input_method")).hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                  }
               }

               next = type << 1;
            }
            return;
         default:
            ((WindowInsetsController)this.target).hide(types);
      }
   }

   @Override
   public void setLightNavigationBars(boolean light) {
      // Only mode 1 acts; in mode 0 the call falls through to default and does nothing.
      switch (this.mode) {
         case 1:
            Window window = this.window;
            if (light) {
               if (window != null) {
                  View decorView = window.getDecorView();
                  // 0x10 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. It is set on the decor view as
                  // well as through the controller.
                  decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
               }
               InsetsControllerCalls.setLightNavigationBars((WindowInsetsController)this.target);
            } else {
               if (window != null) {
                  View decorView = window.getDecorView();
                  decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
               }
               InsetsControllerCalls.clearLightNavigationBars((WindowInsetsController)this.target);
            }
            return;
         default:
      }
   }

   @Override
   public final void setLightStatusBars(boolean light) {
      switch (this.mode) {
         case 0:
            if (light) {
               Window window = this.window;
               // Clears FLAG_TRANSLUCENT_STATUS (67108864) and adds
               // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) before the light flag is
               // set.
               window.clearFlags(67108864);
               window.addFlags(Integer.MIN_VALUE);
               this.addSystemUiFlags(8192);
            } else {
               // Turning light off only clears the visibility bit; the window flags changed when
               // it was turned on stay as they are.
               this.clearSystemUiFlags(8192);
            }
            return;
         default:
            Window window = this.window;
            if (light) {
               if (window != null) {
                  View decorView = window.getDecorView();
                  decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
               }
               InsetsControllerCalls.setLightStatusBars((WindowInsetsController)this.target);
            } else {
               if (window != null) {
                  View decorView = window.getDecorView();
                  decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
               }
               InsetsControllerCalls.clearLightStatusBars((WindowInsetsController)this.target);
            }
      }
   }

   @Override
   public final void setTransientBarsBehavior() {
      switch (this.mode) {
         case 0:
            // Replaces IMMERSIVE (2048) with IMMERSIVE_STICKY (4096), so bars hidden by hide come
            // back only briefly after a swipe.
            this.clearSystemUiFlags(2048);
            this.addSystemUiFlags(4096);
            return;
         default:
            InsetsControllerCalls.setTransientBarsBehavior((WindowInsetsController)this.target);
      }
   }

   @Override
   public final void showSystemBars() {
      switch (this.mode) {
         case 0:
            int next;
            // only the status bar (1) and navigation bar (2) types are shown
            for(int type = 1; type <= 256; type = next) {
               if ((3 & type) != 0) {
                  Window window = this.window;
                  if (type == 1) {
                     this.clearSystemUiFlags(4);
                     // For the status bar, both the fullscreen visibility bit and the window's
                     // FLAG_FULLSCREEN (1024) are cleared, undoing either way of hiding it.
                     window.clearFlags(1024);
                  } else if (type != 2) {
                     if (type == 8) {
                        View view = (View)this.target;
                        View focused;
                        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                           focused = window.getCurrentFocus();
                        } else {
                           view.requestFocus();
                           focused = view;
                        }

                        View shown = focused;
                        if (focused == null) {
                           shown = window.findViewById(16908290);
                        }

                        if (shown != null && shown.hasWindowFocus()) {
                           shown.post(new ViewRunnable(shown, 0));
                        }
                     }
                  } else {
                     // For the navigation bar, only the hide-navigation bit set by hide is
                     // cleared.
                     this.clearSystemUiFlags(2);
                  }
               }

               next = type << 1;
            }
            return;
         default:
            InsetsControllerCalls.showSystemBars((WindowInsetsController)this.target);
      }
   }
}
