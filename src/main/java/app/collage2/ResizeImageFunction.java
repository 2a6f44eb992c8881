/*
 * Resizes one of the four collage images for a touch and keeps the neighbouring images' bounds in
 * step. The Kotlin function-reference wrapper binds a CollageView4Image as its receiver. invoke
 * takes an image index and two float deltas. When the touched edge allows it and the new value
 * stays within the minimum-dimension limits, it moves that image's left and/or top in the view's
 * shared position cache. It then copies or adjusts the matching edges of the other slots, partly
 * through ImageRectUtils, and calls applyImagePositions. All four indices share one edge-to-case
 * table but differ in which cases they act on and in the sign given to each delta.
 */
package app.collage2;

import android.util.Log;

import app.image.util.CropBounds;
import app.image.util.ImageRectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResizeImageFunction extends FunctionReferenceImpl implements Function3 {
    public ResizeImageFunction(Object obj) {
        // Arity 3, the bound receiver, the owner class, the name and the JVM descriptor (int,
        // float, float returning void) let Kotlin's callable-reference support describe this as
        // resizeImageAt on the given view, while the invoke methods below do the work directly.
        super(3, obj, CollageView4Image.class, "resizeImageAt", "resizeImageAt(IFF)V", 0);
    }

    /**
     * Generic Function3 entry point: it casts the erased arguments and delegates, so a non-Integer
     * or non-Float argument fails with ClassCastException and a null index fails when unboxed
     * below.
     */
    public Object invoke(Object num, Object f, Object f2) { return invoke((Integer) num, (Float) f, (Float) f2); }
    public Unit invoke(Integer num, Float f, Float f2) {
        // The first float is applied to left edges and the second to top edges in every branch.
        int intValue = num.intValue();
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        // The receiver is the object given to the constructor, and anything other than a
        // CollageView4Image fails this cast.
        CollageView4Image collageView4Image = (CollageView4Image) this.receiver;
        // The nesting dispatches on the index: slot 0 is handled in the outer else, slot 1 in the
        // next else, and slots 2 and 3 innermost, while any other index only logs.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    // For slot 2 the horizontal delta is added to left and the vertical delta
                    // subtracted from top, and each candidate is accepted only inside
                    // [minDimension, layout size minus minDimension]. With minDimension 100, width
                    // 600 and left 300, a dx of 150 gives 450 and left moves, but a dx of 250
                    // gives 550 and that axis stays where it was instead of clamping.
                    float newWidth = collageView4Image.getImageSizeAndPosCache()[2].left + floatValue;
                    boolean widthInRange = collageView4Image.getMinDimension() <= newWidth && newWidth <= collageView4Image.getLayoutWidth() - collageView4Image.getMinDimension();
                    float newHeight = collageView4Image.getImageSizeAndPosCache()[2].top - floatValue2;
                    boolean heightInRange = collageView4Image.getMinDimension() <= newHeight && newHeight <= collageView4Image.getLayoutHeight() - collageView4Image.getMinDimension();
                    CollageViewBase.ImageEdge touchedImageEdge = collageView4Image.getTouchedImageEdge();
                    int edgeCase;
                    if (touchedImageEdge != null) {
                        // Map the touched edge to the case numbers checked below
                        switch (touchedImageEdge.ordinal()) {
                            case 0:
                                edgeCase = 6;
                                break;
                            case 1:
                                edgeCase = 1;
                                break;
                            case 2:
                                edgeCase = 5;
                                break;
                            case 3:
                                edgeCase = 3;
                                break;
                            case 4:
                                edgeCase = 8;
                                break;
                            case 5:
                                edgeCase = 4;
                                break;
                            case 6:
                                edgeCase = 7;
                                break;
                            // Ordinals 7 and above fall to case 2, and this same table is repeated
                            // in every index branch, so a change to the mapping has to be made in
                            // all four.
                            default:
                                edgeCase = 2;
                                break;
                        }
                    } else {
                        // A null touched edge gives -1, which for this index only logs and leaves
                        // every slot unchanged.
                        edgeCase = -1;
                    }
                    if (edgeCase != -1) {
                        // Slot 2 acts on cases 1, 2, 3, 6 and 8: cases 6 and 8 move only top, 1
                        // moves both, 2 and 3 move only left. Any other case returns before a
                        // neighbour is touched or applyImagePositions runs.
                        if (edgeCase == 6 || edgeCase == 8) {
                            if (heightInRange) {
                                collageView4Image.getImageSizeAndPosCache()[2].setTop(collageView4Image.getImageSizeAndPosCache()[2].top - floatValue2);
                            }
                        } else if (edgeCase == 1) {
                            if (widthInRange) {
                                collageView4Image.getImageSizeAndPosCache()[2].setLeft(collageView4Image.getImageSizeAndPosCache()[2].left + floatValue);
                            }
                            if (heightInRange) {
                                collageView4Image.getImageSizeAndPosCache()[2].setTop(collageView4Image.getImageSizeAndPosCache()[2].top - floatValue2);
                            }
                        } else if (edgeCase == 2 || edgeCase == 3) {
                            if (widthInRange) {
                                collageView4Image.getImageSizeAndPosCache()[2].setLeft(collageView4Image.getImageSizeAndPosCache()[2].left + floatValue);
                            }
                        } else {
                            return Unit.INSTANCE;
                        }
                        // Bottom is rederived as layout height minus top; for example, top 650 in
                        // a 900-high layout gives 250. Slot 0 then takes slot 2's left.
                        collageView4Image.getImageSizeAndPosCache()[2].setBottom(collageView4Image.getLayoutHeight() - collageView4Image.getImageSizeAndPosCache()[2].top);
                        collageView4Image.getImageSizeAndPosCache()[0].setLeft(collageView4Image.getImageSizeAndPosCache()[2].left);
                        // Slot 0 is passed to adjustHeight only after its left has been copied
                        // from slot 2. The second element of the result then goes through
                        // adjustWidth with slot 2's left, and that call's second element gets
                        // right set to slot 2's left.
                        CropBounds rect = ImageRectUtils.adjustHeight(collageView4Image.getLayoutHeight(), collageView4Image.getImageSizeAndPosCache()[2].top, collageView4Image.getImageSizeAndPosCache()[0], collageView4Image)[1];
                        ImageRectUtils.adjustWidth(collageView4Image.getLayoutWidth(), collageView4Image.getImageSizeAndPosCache()[2].left, rect, collageView4Image)[1].setRight(collageView4Image.getImageSizeAndPosCache()[2].left);
                        // Slot 3 takes slot 1's left and right only after the ImageRectUtils calls
                        // above.
                        collageView4Image.getImageSizeAndPosCache()[3].setLeft(collageView4Image.getImageSizeAndPosCache()[1].left);
                        collageView4Image.getImageSizeAndPosCache()[3].setRight(collageView4Image.getImageSizeAndPosCache()[1].right);
                        // The cache changes reach the image views only through
                        // applyImagePositions, which the early returns above skip.
                        collageView4Image.applyImagePositions();
                    } else {
                        Log.d("CollageView4Image2", "resizeImage2: invalid edge");
                    }
                } else if (intValue != 3) {
                    // An index outside 0 to 3 changes nothing in the cache.
                    Log.d("CollageView4Image2", "resizeImage: invalid index");
                } else {
                    // For slot 3 both deltas are subtracted (left minus dx, top minus dy), and the
                    // range check uses exactly the value that would be stored.
                    float newWidth = collageView4Image.getImageSizeAndPosCache()[3].left - floatValue;
                    boolean widthInRange = collageView4Image.getMinDimension() <= newWidth && newWidth <= collageView4Image.getLayoutWidth() - collageView4Image.getMinDimension();
                    float newHeight = collageView4Image.getImageSizeAndPosCache()[3].top - floatValue2;
                    boolean heightInRange = collageView4Image.getMinDimension() <= newHeight && newHeight <= collageView4Image.getLayoutHeight() - collageView4Image.getMinDimension();
                    CollageViewBase.ImageEdge touchedImageEdge = collageView4Image.getTouchedImageEdge();
                    int edgeCase;
                    if (touchedImageEdge != null) {
                        switch (touchedImageEdge.ordinal()) {
                            case 0:
                                edgeCase = 6;
                                break;
                            case 1:
                                edgeCase = 1;
                                break;
                            case 2:
                                edgeCase = 5;
                                break;
                            case 3:
                                edgeCase = 3;
                                break;
                            case 4:
                                edgeCase = 8;
                                break;
                            case 5:
                                edgeCase = 4;
                                break;
                            case 6:
                                edgeCase = 7;
                                break;
                            default:
                                edgeCase = 2;
                                break;
                        }
                    } else {
                        edgeCase = -1;
                    }
                    if (edgeCase != -1) {
                        // Slot 3 acts on cases 1, 5, 6, 7 and 8: 1 and 8 move top, 5 and 7 move
                        // left, 6 moves both, and other cases return without applying.
                        if (edgeCase == 1 || edgeCase == 8) {
                            if (heightInRange) {
                                CropBounds rect = collageView4Image.getImageSizeAndPosCache()[3];
                                rect.setTop(rect.top - floatValue2);
                            }
                        } else if (edgeCase == 5 || edgeCase == 7) {
                            if (widthInRange) {
                                CropBounds rect = collageView4Image.getImageSizeAndPosCache()[3];
                                rect.setLeft(rect.left - floatValue);
                            }
                        } else if (edgeCase == 6) {
                            if (widthInRange) {
                                CropBounds rect = collageView4Image.getImageSizeAndPosCache()[3];
                                rect.setLeft(rect.left - floatValue);
                            }
                            if (heightInRange) {
                                CropBounds rect = collageView4Image.getImageSizeAndPosCache()[3];
                                rect.setTop(rect.top - floatValue2);
                            }
                        } else {
                            return Unit.INSTANCE;
                        }
                        // Right and bottom are rederived from left and top against the layout
                        // size; with width 600 and left 350, right becomes 250.
                        collageView4Image.getImageSizeAndPosCache()[3].setRight(collageView4Image.getLayoutWidth() - collageView4Image.getImageSizeAndPosCache()[3].left);
                        collageView4Image.getImageSizeAndPosCache()[3].setBottom(collageView4Image.getLayoutHeight() - collageView4Image.getImageSizeAndPosCache()[3].top);
                        // Slots 0 and 1 go through adjustWidth and adjustHeight with slot 3's new
                        // left and top. Slot 2 copies slot 0's left only afterwards, so this order
                        // has to be kept.
                        ImageRectUtils.adjustWidth(collageView4Image.getLayoutWidth(), collageView4Image.getImageSizeAndPosCache()[3].left, collageView4Image.getImageSizeAndPosCache()[0], collageView4Image)[1].setLeft(collageView4Image.getImageSizeAndPosCache()[3].left);
                        ImageRectUtils.adjustHeight(collageView4Image.getLayoutHeight(), collageView4Image.getImageSizeAndPosCache()[3].top, collageView4Image.getImageSizeAndPosCache()[1], collageView4Image)[1].setRight(collageView4Image.getImageSizeAndPosCache()[3].right);
                        collageView4Image.getImageSizeAndPosCache()[2].setLeft(collageView4Image.getImageSizeAndPosCache()[0].left);
                        collageView4Image.applyImagePositions();
                    } else {
                        Log.d("CollageView4Image2", "resizeImage3: invalid edge");
                    }
                }
            } else {
                // For slot 1 the horizontal delta is subtracted from left and the vertical delta
                // added to top, with the range check on those same candidates.
                float newWidth = collageView4Image.getImageSizeAndPosCache()[1].left - floatValue;
                boolean widthInRange = collageView4Image.getMinDimension() <= newWidth && newWidth <= collageView4Image.getLayoutWidth() - collageView4Image.getMinDimension();
                float newHeight = collageView4Image.getImageSizeAndPosCache()[1].top + floatValue2;
                boolean heightInRange = collageView4Image.getMinDimension() <= newHeight && newHeight <= collageView4Image.getLayoutHeight() - collageView4Image.getMinDimension();
                CollageViewBase.ImageEdge touchedImageEdge = collageView4Image.getTouchedImageEdge();
                int edgeCase;
                if (touchedImageEdge != null) {
                    switch (touchedImageEdge.ordinal()) {
                        case 0:
                            edgeCase = 6;
                            break;
                        case 1:
                            edgeCase = 1;
                            break;
                        case 2:
                            edgeCase = 5;
                            break;
                        case 3:
                            edgeCase = 3;
                            break;
                        case 4:
                            edgeCase = 8;
                            break;
                        case 5:
                            edgeCase = 4;
                            break;
                        case 6:
                            edgeCase = 7;
                            break;
                        default:
                            edgeCase = 2;
                            break;
                    }
                } else {
                    edgeCase = -1;
                }
                if (edgeCase != -1) {
                    // Slot 1 acts on cases 3 to 7: 3 and 4 move top, 5 moves both, 6 and 7 move
                    // left, and other cases return without applying.
                    if (edgeCase == 3 || edgeCase == 4) {
                        if (heightInRange) {
                            collageView4Image.getImageSizeAndPosCache()[1].setTop(collageView4Image.getImageSizeAndPosCache()[1].top + floatValue2);
                        }
                    } else if (edgeCase == 5) {
                        if (widthInRange) {
                            collageView4Image.getImageSizeAndPosCache()[1].setLeft(collageView4Image.getImageSizeAndPosCache()[1].left - floatValue);
                        }
                        if (heightInRange) {
                            collageView4Image.getImageSizeAndPosCache()[1].setTop(collageView4Image.getImageSizeAndPosCache()[1].top + floatValue2);
                        }
                    } else if (edgeCase == 6 || edgeCase == 7) {
                        if (widthInRange) {
                            collageView4Image.getImageSizeAndPosCache()[1].setLeft(collageView4Image.getImageSizeAndPosCache()[1].left - floatValue);
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                    // Right becomes layout width minus left before slot 0 goes through adjustWidth
                    // with slot 1's left, and the third element of that result takes slot 0's
                    // left.
                    collageView4Image.getImageSizeAndPosCache()[1].setRight(collageView4Image.getLayoutWidth() - collageView4Image.getImageSizeAndPosCache()[1].left);
                    ImageRectUtils.adjustWidth(collageView4Image.getLayoutWidth(), collageView4Image.getImageSizeAndPosCache()[1].left, collageView4Image.getImageSizeAndPosCache()[0], collageView4Image)[2].setLeft(collageView4Image.getImageSizeAndPosCache()[0].left);
                    // Slot 3's left is set from slot 1 before slot 3 is passed to adjustHeight,
                    // and slot 3's bottom is then set to slot 1's top.
                    collageView4Image.getImageSizeAndPosCache()[3].setLeft(collageView4Image.getImageSizeAndPosCache()[1].left);
                    ImageRectUtils.adjustHeight(collageView4Image.getLayoutHeight(), collageView4Image.getImageSizeAndPosCache()[1].top, collageView4Image.getImageSizeAndPosCache()[3], collageView4Image)[3].setRight(collageView4Image.getImageSizeAndPosCache()[1].right);
                    collageView4Image.getImageSizeAndPosCache()[3].setBottom(collageView4Image.getImageSizeAndPosCache()[1].top);
                    collageView4Image.applyImagePositions();
                } else {
                    Log.d("CollageView4Image2", "resizeImage1: invalid edge");
                }
            }
        } else {
            // For slot 0 both deltas are added, to left and to top.
            float newWidth = collageView4Image.getImageSizeAndPosCache()[0].left + floatValue;
            boolean widthInRange = collageView4Image.getMinDimension() <= newWidth && newWidth <= collageView4Image.getLayoutWidth() - collageView4Image.getMinDimension();
            float newHeight = collageView4Image.getImageSizeAndPosCache()[0].top + floatValue2;
            boolean heightInRange = collageView4Image.getMinDimension() <= newHeight && newHeight <= collageView4Image.getLayoutHeight() - collageView4Image.getMinDimension();
            CollageViewBase.ImageEdge touchedImageEdge = collageView4Image.getTouchedImageEdge();
            int edgeCase;
            if (touchedImageEdge != null) {
                switch (touchedImageEdge.ordinal()) {
                    case 0:
                        edgeCase = 6;
                        break;
                    case 1:
                        edgeCase = 1;
                        break;
                    case 2:
                        edgeCase = 5;
                        break;
                    case 3:
                        edgeCase = 3;
                        break;
                    case 4:
                        edgeCase = 8;
                        break;
                    case 5:
                        edgeCase = 4;
                        break;
                    case 6:
                        edgeCase = 7;
                        break;
                    default:
                        edgeCase = 2;
                        break;
                }
            } else {
                edgeCase = -1;
            }
            if (edgeCase != -1) {
                // Slot 0 acts on cases 1 to 5: 1 and 2 move left, 3 moves both, 4 and 5 move top,
                // and other cases return without applying.
                if (edgeCase == 1 || edgeCase == 2) {
                    if (widthInRange) {
                        collageView4Image.getImageSizeAndPosCache()[0].setLeft(collageView4Image.getImageSizeAndPosCache()[0].left + floatValue);
                    }
                } else if (edgeCase == 3) {
                    if (widthInRange) {
                        collageView4Image.getImageSizeAndPosCache()[0].setLeft(collageView4Image.getImageSizeAndPosCache()[0].left + floatValue);
                    }
                    if (heightInRange) {
                        collageView4Image.getImageSizeAndPosCache()[0].setTop(collageView4Image.getImageSizeAndPosCache()[0].top + floatValue2);
                    }
                } else if (edgeCase == 4 || edgeCase == 5) {
                    if (heightInRange) {
                        collageView4Image.getImageSizeAndPosCache()[0].setTop(collageView4Image.getImageSizeAndPosCache()[0].top + floatValue2);
                    }
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                // With a null edge this branch logs and then still runs the neighbour updates
                // below, which re-sync the other slots from slot 0's unchanged bounds.
                Log.d("CollageView4Image2", "resizeImage0: invalid edge");
            }
            // Slot 1 goes through adjustWidth with slot 0's left, and slot 2 takes slot 0's left
            // before adjustHeight receives it with slot 0's top.
            ImageRectUtils.adjustWidth(collageView4Image.getLayoutWidth(), collageView4Image.getImageSizeAndPosCache()[0].left, collageView4Image.getImageSizeAndPosCache()[1], collageView4Image)[1].setRight(collageView4Image.getImageSizeAndPosCache()[0].left);
            collageView4Image.getImageSizeAndPosCache()[2].setLeft(collageView4Image.getImageSizeAndPosCache()[0].left);
            ImageRectUtils.adjustHeight(collageView4Image.getLayoutHeight(), collageView4Image.getImageSizeAndPosCache()[0].top, collageView4Image.getImageSizeAndPosCache()[2], collageView4Image)[2].setBottom(collageView4Image.getImageSizeAndPosCache()[0].top);
            // Slot 3 copies slot 1's left and right last, after slot 1 has been passed to
            // adjustWidth.
            collageView4Image.getImageSizeAndPosCache()[3].setLeft(collageView4Image.getImageSizeAndPosCache()[1].left);
            collageView4Image.getImageSizeAndPosCache()[3].setRight(collageView4Image.getImageSizeAndPosCache()[1].right);
            collageView4Image.applyImagePositions();
        }
        // Every path returns Unit, matching the void descriptor, and invalid edges or indices are
        // only logged.
        return Unit.INSTANCE;
    }
}
