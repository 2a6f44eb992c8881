/*
 * Applies one drag step to the four-image collage. Given the touched image's index and the drag
 * deltas, it grows or shrinks that image along the axes its touched edge allows. It then rewrites
 * the neighbours' bounds so the rows and columns still meet, and refreshes the views. All sizes
 * are read from and written in place to the view's shared bounds cache. Here left and top act as
 * an image's width and height, and right and bottom as its x and y offsets; for example, case 0
 * sets image 1's right to image 0's left.
 */
package app.collage2;

import android.util.Log;

import app.image.util.CropBounds;
import app.image.util.ImageRectUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@code FourImageCollageView.resizeImageAt(int, float, float)}: resizes the image at the given
 * index by the dragged distance along the touched edge and adjusts the other three images to match.
 */
public final class ResizeImageHandler extends FunctionReferenceImpl implements Function3 {
    /**
     * The view becomes the function reference's receiver, and invoke casts it to
     * FourImageCollageView, so any other object fails there with ClassCastException.
     */
    public ResizeImageHandler(Object view) {
        super(3, view, FourImageCollageView.class, "resizeImageAt", "resizeImageAt(IFF)V", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object imageIndex, Object deltaX, Object deltaY) {
        // Arguments arrive boxed; any Number is accepted and narrowed to int or float.
        int index = ((Number) imageIndex).intValue();
        float dx = ((Number) deltaX).floatValue();
        float dy = ((Number) deltaY).floatValue();
        FourImageCollageView fourImageCollageView = (FourImageCollageView) this.receiver;
        // Every case follows the same steps. It tests each axis against its limits, maps the
        // touched edge to an edge case and applies the allowed axes. It returns early for edge
        // cases that image does not handle, then rewrites the other three bounds and refreshes.
        switch (index) {
            case 0: {
                float minX = fourImageCollageView.getMinDimension();
                float maxX = fourImageCollageView.getLayoutWidth() - fourImageCollageView.getMinDimension();
                float newLeft = fourImageCollageView.getImageSizeAndPosCache()[0].left + dx;
                // A move is all or nothing per axis, not clamped. With minDimension 100 and width
                // 900, a left of 750 and dx 80 gives 830, which is above 800, so this event leaves
                // the width unchanged.
                boolean canResizeX = minX <= newLeft && newLeft <= maxX;
                float minY = fourImageCollageView.getMinDimension();
                float maxY = fourImageCollageView.getLayoutHeight() - fourImageCollageView.getMinDimension();
                float newTop = fourImageCollageView.getImageSizeAndPosCache()[0].top + dy;
                boolean canResizeY = minY <= newTop && newTop <= maxY;
                CollageViewBase.ImageEdge touchedImageEdge = fourImageCollageView.getTouchedImageEdge();
                // A null touched edge gives -1; real edges map through EDGE_CASES to values 1 to
                // 8.
                int edgeCase = touchedImageEdge == null ? -1 : FourImageCollageView.EdgeSwitchMap.EDGE_CASES[touchedImageEdge.ordinal()];
                if (edgeCase == -1) {
                    Log.d("CollageView4Image4", "resizeImage0: invalid edge");
                } else if (edgeCase == 1 || edgeCase == 2) {
                    if (canResizeX) {
                        CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[0];
                        cropBounds.setLeft(cropBounds.left + dx);
                    }
                } else if (edgeCase == 3) {
                    if (canResizeX) {
                        CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[0];
                        cropBounds.setLeft(cropBounds.left + dx);
                    }
                    if (canResizeY) {
                        CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[0];
                        cropBounds.setTop(cropBounds.top + dy);
                    }
                } else if (edgeCase == 4 || edgeCase == 5) {
                    if (canResizeY) {
                        CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[0];
                        cropBounds.setTop(cropBounds.top + dy);
                    }
                } else {
                    // Edge cases 6, 7 and 8 leave every bound untouched and skip the refresh.
                    return Unit.INSTANCE;
                }
                // The other images are laid out again even when the touched edge was unknown
                CropBounds topRight = fourImageCollageView.getImageSizeAndPosCache()[1];
                // Entry 1 of the array splitColumns returns for image 0's width takes image 0's
                // height as its top, so the top row stays level.
                ImageRectUtils.splitColumns(fourImageCollageView.getLayoutWidth(), fourImageCollageView.getImageSizeAndPosCache()[0].left, topRight, fourImageCollageView)[1]
                        .setTop(fourImageCollageView.getImageSizeAndPosCache()[0].top);
                // Image 1 starts where image 0 ends: on a 900-wide layout, a width of 600 puts
                // image 1's x at 600.
                fourImageCollageView.getImageSizeAndPosCache()[1].setRight(fourImageCollageView.getImageSizeAndPosCache()[0].left);
                CropBounds bottomLeft = fourImageCollageView.getImageSizeAndPosCache()[2];
                // Both bottom images take image 0's height as their y offset, so the row boundary
                // follows image 0's bottom edge.
                ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[0].top, bottomLeft, fourImageCollageView)[2]
                        .setBottom(fourImageCollageView.getImageSizeAndPosCache()[0].top);
                CropBounds bottomRight = fourImageCollageView.getImageSizeAndPosCache()[3];
                ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[0].top, bottomRight, fourImageCollageView)[3]
                        .setBottom(fourImageCollageView.getImageSizeAndPosCache()[0].top);
                fourImageCollageView.refreshImageViews();
                break;
            }
            case 1: {
                float minX = fourImageCollageView.getMinDimension();
                float maxX = fourImageCollageView.getLayoutWidth() - fourImageCollageView.getMinDimension();
                // Image 1 sits at the right, so moving its left edge right by dx shrinks it, and
                // the width check uses left - dx.
                float newLeft = fourImageCollageView.getImageSizeAndPosCache()[1].left - dx;
                boolean canResizeX = minX <= newLeft && newLeft <= maxX;
                float minY = fourImageCollageView.getMinDimension();
                float maxY = fourImageCollageView.getLayoutHeight() - fourImageCollageView.getMinDimension();
                float newTop = fourImageCollageView.getImageSizeAndPosCache()[1].top + dy;
                boolean canResizeY = minY <= newTop && newTop <= maxY;
                CollageViewBase.ImageEdge touchedImageEdge = fourImageCollageView.getTouchedImageEdge();
                int edgeCase = touchedImageEdge == null ? -1 : FourImageCollageView.EdgeSwitchMap.EDGE_CASES[touchedImageEdge.ordinal()];
                // Unlike image 0, an unknown edge here skips the relayout and the refresh.
                if (edgeCase == -1) {
                    Log.d("CollageView4Image4", "resizeImage1: invalid edge");
                } else {
                    // Image 1 handles edge cases 3 to 7: cases 3 and 4 move only its height, case
                    // 5 moves both, and cases 6 and 7 move only its width. Cases 1, 2 and 8 return
                    // early.
                    if (edgeCase == 3 || edgeCase == 4) {
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[1];
                            cropBounds.setTop(cropBounds.top + dy);
                        }
                    } else if (edgeCase == 5) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[1];
                            cropBounds.setLeft(cropBounds.left - dx);
                        }
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[1];
                            cropBounds.setTop(cropBounds.top + dy);
                        }
                    } else if (edgeCase == 6 || edgeCase == 7) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[1];
                            cropBounds.setLeft(cropBounds.left - dx);
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                    // Keeps image 1 flush right: a width of 300 on a 900-wide layout gives x 600,
                    // and after dx 50 the width of 250 gives x 650.
                    fourImageCollageView.getImageSizeAndPosCache()[1].setRight(fourImageCollageView.getLayoutWidth() - fourImageCollageView.getImageSizeAndPosCache()[1].left);
                    CropBounds topLeft = fourImageCollageView.getImageSizeAndPosCache()[0];
                    // Entry 0 of the array splitColumns returns for image 1's width takes image
                    // 1's height, keeping the top row level.
                    ImageRectUtils.splitColumns(fourImageCollageView.getLayoutWidth(), fourImageCollageView.getImageSizeAndPosCache()[1].left, topLeft, fourImageCollageView)[0]
                            .setTop(fourImageCollageView.getImageSizeAndPosCache()[1].top);
                    CropBounds bottomLeft = fourImageCollageView.getImageSizeAndPosCache()[2];
                    // As in case 0, both bottom images start at the top row's height.
                    ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[1].top, bottomLeft, fourImageCollageView)[2]
                            .setBottom(fourImageCollageView.getImageSizeAndPosCache()[1].top);
                    CropBounds bottomRight = fourImageCollageView.getImageSizeAndPosCache()[3];
                    ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[1].top, bottomRight, fourImageCollageView)[3]
                            .setBottom(fourImageCollageView.getImageSizeAndPosCache()[1].top);
                    fourImageCollageView.refreshImageViews();
                }
                break;
            }
            case 2: {
                float minX = fourImageCollageView.getMinDimension();
                float maxX = fourImageCollageView.getLayoutWidth() - fourImageCollageView.getMinDimension();
                float newLeft = fourImageCollageView.getImageSizeAndPosCache()[2].left + dx;
                boolean canResizeX = minX <= newLeft && newLeft <= maxX;
                float minY = fourImageCollageView.getMinDimension();
                float maxY = fourImageCollageView.getLayoutHeight() - fourImageCollageView.getMinDimension();
                // Image 2 sits at the bottom, so an upward drag (negative dy) grows its height,
                // and the check uses top - dy.
                float newTop = fourImageCollageView.getImageSizeAndPosCache()[2].top - dy;
                boolean canResizeY = minY <= newTop && newTop <= maxY;
                CollageViewBase.ImageEdge touchedImageEdge = fourImageCollageView.getTouchedImageEdge();
                int edgeCase = touchedImageEdge == null ? -1 : FourImageCollageView.EdgeSwitchMap.EDGE_CASES[touchedImageEdge.ordinal()];
                if (edgeCase == -1) {
                    Log.d("CollageView4Image4", "resizeImage2: invalid edge");
                } else {
                    // Image 2 handles edge cases 1, 2, 3, 6 and 8: cases 6 and 8 move its height,
                    // case 1 moves both, and cases 2 and 3 move its width. Cases 4, 5 and 7 return
                    // early.
                    if (edgeCase == 6 || edgeCase == 8) {
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[2];
                            cropBounds.setTop(cropBounds.top - dy);
                        }
                    } else if (edgeCase == 1) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[2];
                            cropBounds.setLeft(cropBounds.left + dx);
                        }
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[2];
                            cropBounds.setTop(cropBounds.top - dy);
                        }
                    } else if (edgeCase == 2 || edgeCase == 3) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[2];
                            cropBounds.setLeft(cropBounds.left + dx);
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                    // Keeps image 2 flush with the bottom: a height of 300 on a 600-high layout
                    // gives y 300, and after dy -40 the height of 340 gives y 260.
                    fourImageCollageView.getImageSizeAndPosCache()[2].setBottom(fourImageCollageView.getLayoutHeight() - fourImageCollageView.getImageSizeAndPosCache()[2].top);
                    CropBounds topLeft = fourImageCollageView.getImageSizeAndPosCache()[0];
                    // Each split result feeds the next call. Entry 1 of the first splitRows is
                    // passed to the second, and entry 3 of that is passed to splitColumns, whose
                    // entry 3 then takes image 2's height.
                    CropBounds topRight = ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[2].top, topLeft, fourImageCollageView)[1];
                    CropBounds bottomRight = ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[2].top, topRight, fourImageCollageView)[3];
                    ImageRectUtils.splitColumns(fourImageCollageView.getLayoutWidth(), fourImageCollageView.getImageSizeAndPosCache()[2].left, bottomRight, fourImageCollageView)[3]
                            .setTop(fourImageCollageView.getImageSizeAndPosCache()[2].top);
                    // Image 3 starts where image 2 ends and shares its y offset, so the bottom row
                    // stays level.
                    fourImageCollageView.getImageSizeAndPosCache()[3].setRight(fourImageCollageView.getImageSizeAndPosCache()[2].left);
                    fourImageCollageView.getImageSizeAndPosCache()[3].setBottom(fourImageCollageView.getImageSizeAndPosCache()[2].bottom);
                    fourImageCollageView.refreshImageViews();
                }
                break;
            }
            case 3: {
                float minX = fourImageCollageView.getMinDimension();
                float maxX = fourImageCollageView.getLayoutWidth() - fourImageCollageView.getMinDimension();
                // Image 3 is anchored to the bottom-right corner, so both the width and height
                // checks subtract the delta.
                float newLeft = fourImageCollageView.getImageSizeAndPosCache()[3].left - dx;
                boolean canResizeX = minX <= newLeft && newLeft <= maxX;
                float minY = fourImageCollageView.getMinDimension();
                float maxY = fourImageCollageView.getLayoutHeight() - fourImageCollageView.getMinDimension();
                float newTop = fourImageCollageView.getImageSizeAndPosCache()[3].top - dy;
                boolean canResizeY = minY <= newTop && newTop <= maxY;
                CollageViewBase.ImageEdge touchedImageEdge = fourImageCollageView.getTouchedImageEdge();
                int edgeCase = touchedImageEdge == null ? -1 : FourImageCollageView.EdgeSwitchMap.EDGE_CASES[touchedImageEdge.ordinal()];
                if (edgeCase == -1) {
                    Log.d("CollageView4Image4", "resizeImage3: invalid edge");
                } else {
                    // Image 3 handles edge cases 1, 5, 6, 7 and 8: case 6 moves both axes, cases 5
                    // and 7 move its width, and cases 1 and 8 move its height. Cases 2, 3 and 4
                    // return early.
                    if (edgeCase == 6) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[3];
                            cropBounds.setLeft(cropBounds.left - dx);
                        }
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[3];
                            cropBounds.setTop(cropBounds.top - dy);
                        }
                    } else if (edgeCase == 5 || edgeCase == 7) {
                        if (canResizeX) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[3];
                            cropBounds.setLeft(cropBounds.left - dx);
                        }
                    } else if (edgeCase == 1 || edgeCase == 8) {
                        if (canResizeY) {
                            CropBounds cropBounds = fourImageCollageView.getImageSizeAndPosCache()[3];
                            cropBounds.setTop(cropBounds.top - dy);
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                    // Both offsets are recomputed from the new size so image 3 keeps touching the
                    // right and bottom edges of the layout.
                    fourImageCollageView.getImageSizeAndPosCache()[3].setRight(fourImageCollageView.getLayoutWidth() - fourImageCollageView.getImageSizeAndPosCache()[3].left);
                    fourImageCollageView.getImageSizeAndPosCache()[3].setBottom(fourImageCollageView.getLayoutHeight() - fourImageCollageView.getImageSizeAndPosCache()[3].top);
                    CropBounds topLeft = fourImageCollageView.getImageSizeAndPosCache()[0];
                    // Same chaining as in case 2, ending with entry 2 of the splitColumns result
                    // taking image 3's height.
                    CropBounds topRight = ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[3].top, topLeft, fourImageCollageView)[1];
                    CropBounds bottomLeft = ImageRectUtils.splitRows(fourImageCollageView.getLayoutHeight(), fourImageCollageView.getImageSizeAndPosCache()[3].top, topRight, fourImageCollageView)[2];
                    ImageRectUtils.splitColumns(fourImageCollageView.getLayoutWidth(), fourImageCollageView.getImageSizeAndPosCache()[3].left, bottomLeft, fourImageCollageView)[2]
                            .setTop(fourImageCollageView.getImageSizeAndPosCache()[3].top);
                    // Image 2 takes image 3's y offset so the bottom row stays level.
                    fourImageCollageView.getImageSizeAndPosCache()[2].setBottom(fourImageCollageView.getImageSizeAndPosCache()[3].bottom);
                    fourImageCollageView.refreshImageViews();
                }
                break;
            }
            default:
                // An index outside 0 to 3 only logs and changes nothing.
                Log.d("CollageView4Image4", "resizeImage: invalid index");
                break;
        }
        // Every path returns Unit, Kotlin's no-value result, as Function3 requires an Object.
        return Unit.INSTANCE;
    }
}
