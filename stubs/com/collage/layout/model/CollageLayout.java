// Stand-in for the collage library's layout type (com.collage.layout.model.CollageLayout), not served here: the
// four-cell layouts the project holds in app.collage2, built by the factory h.f.a.a.
package com.collage.layout.model;

public enum CollageLayout {
    /** app.collage2.CollageView4Image: two columns, the left one tall over short, the right one short over tall. */
    FOUR_IMAGE_COLUMNS,
    /** app.collage2.CollageView4Image2: two rows, the top one narrow then wide, the bottom one wide then narrow. */
    FOUR_IMAGE_ROWS,
    /** app.collage2.FourImageCollageView: two rows, the top one wide then narrow, the bottom one narrow then wide. */
    FOUR_IMAGE_ROWS_REVERSED
}
