package com.norsalix.art;

import org.robolectric.annotation.GraphicsMode;

/** ScreenHost with Robolectric's native graphics, so that it can draw PNGs (x86 only). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeScreenHost extends ScreenHost {
}
