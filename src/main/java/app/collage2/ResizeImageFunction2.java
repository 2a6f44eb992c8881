/*
 * Applies one drag step to the 2x2 four-cell collage of a CollageView4Image2 by editing that
 * view's bounds cache in place. It is a Function3, the type that handleImageTouch accepts for its
 * resize steps, and it is invoked with a cell index and the step's dx and dy. For the given cell
 * it tests the proposed width and height against minDimension and the layout size, and maps the
 * touched edge to a branch code. It then moves only the inner sides that edge touches, pins the
 * cell to its corner, rebuilds the other three cells through ImageRectUtils, and finally calls
 * updateImageViews so the views follow the cache.
 */
package app.collage2;

import android.util.Log;

import app.image.util.CropBounds;
import app.image.util.ImageRectUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

/**
 * Bound reference to CollageView4Image2.resizeImageAt(int, float, float). The receiver is the view
 * whose cells are resized, and the arguments are a cell index and the drag deltas dx and dy.
 */
public final class ResizeImageFunction2 extends FunctionReferenceImpl implements Function3 {
    public ResizeImageFunction2(Object obj) {
        // The arity, the method name and the signature resizeImageAt(IFF)V describe the referenced
        // method and must stay in step with it.
        super(3, obj, CollageView4Image2.class, "resizeImageAt", "resizeImageAt(IFF)V", 0);
    }

    /**
     * Every path returns Unit.INSTANCE, so the caller gets no signal of whether anything changed.
     */
    @Override
    public Object invoke(Object indexValue, Object dxValue, Object dyValue) {
        // Arguments arrive boxed. Any Number is accepted and narrowed to int and float.
        int index = ((Number) indexValue).intValue();
        // A positive dx grows cells 0 and 2 and shrinks cells 1 and 3, according to which side
        // each cell's inner vertical edge is on; dy works the same way for the top and bottom
        // rows.
        float dx = ((Number) dxValue).floatValue();
        float dy = ((Number) dyValue).floatValue();
        // The receiver must be a CollageView4Image2, or this cast throws ClassCastException.
        CollageView4Image2 collageView4Image2 = (CollageView4Image2) this.receiver;
        // A null receiver passes the cast above and fails here with NullPointerException, before
        // any bound has changed.
        Objects.requireNonNull(collageView4Image2);
        // Each cell keeps its outer corner fixed: 0 at top-left, 1 at top-right, 2 at bottom-left,
        // 3 at bottom-right. A drag resizes that cell, then the other three are rebuilt around it.
        if (index != 0) {
            // Cells 1, 2 and 3 are handled inside this nested chain, and cell 0's code is the
            // final else at the bottom.
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Indexes outside 0..3 only log. No bounds change and nothing is redrawn.
                        Log.d("CollageView4Image3", "resizeImage: invalid index");
                    } else {
                        // Both limits are read afresh on every call, so a resizeLayout between two
                        // steps changes the allowed range at once.
                        float minWidth = collageView4Image2.getMinDimension();
                        // For a 900x600 layout, minDimension is 100, so widths may range from 100
                        // to 800 and heights from 100 to 500.
                        float maxWidth = collageView4Image2.getLayoutWidth() - collageView4Image2.getMinDimension();
                        // Cell 3's inner sides are left and top, so a positive dx shrinks it: a
                        // width of 300 with dx 20 proposes 280.
                        float newWidth = collageView4Image2.getImageSizeAndPosCache()[3].width - dx;
                        // A proposed size must lie in [minDimension, layout size - minDimension],
                        // so the neighbour keeps at least minDimension. A step past a limit is
                        // dropped whole rather than clamped. Example: layout 900 wide, minimum
                        // 100, width 300, dx 250 gives 50, so the width stays 300.
                        boolean widthInRange = minWidth <= newWidth && newWidth <= maxWidth;
                        float minHeight = collageView4Image2.getMinDimension();
                        float maxHeight = collageView4Image2.getLayoutHeight() - collageView4Image2.getMinDimension();
                        // Both tests read the size before any change, so each one checks exactly
                        // the value its update below would write.
                        float newHeight = collageView4Image2.getImageSizeAndPosCache()[3].height - dy;
                        boolean heightInRange = minHeight <= newHeight && newHeight <= maxHeight;
                        BaseCollageView.ImageEdge touchedImageEdge = collageView4Image2.getTouchedImageEdge();
                        int mappedEdge = -1;
                        // With no touched edge the ordinal is -1, which maps to nothing. All four
                        // tables key on ordinal(), so they must track the ImageEdge declaration
                        // order.
                        int ordinal = touchedImageEdge != null ? touchedImageEdge.ordinal() : -1;
                        // Maps the edge ordinal to the when-branch number used below
                        switch (ordinal) {
                            // The table follows the ImageEdge order: TOP_LEFT 6, TOP_RIGHT 1,
                            // BOTTOM_LEFT 5, BOTTOM_RIGHT 3, TOP 8, BOTTOM 4, LEFT 7, RIGHT 2. All
                            // four cells use the same table, and only the codes each cell acts on
                            // differ.
                            case 0:
                                mappedEdge = 6;
                                break;
                            case 1:
                                mappedEdge = 1;
                                break;
                            case 2:
                                mappedEdge = 5;
                                break;
                            case 3:
                                mappedEdge = 3;
                                break;
                            case 4:
                                mappedEdge = 8;
                                break;
                            case 5:
                                mappedEdge = 4;
                                break;
                            case 6:
                                mappedEdge = 7;
                                break;
                            case 7:
                                mappedEdge = 2;
                                break;
                        }
                        // Unmapped edges, meaning no touched edge or an ordinal above 7, leave
                        // every bound unchanged.
                        if (mappedEdge != -1) {
                            // For cell 3, code 6 moves both inner edges, 5 and 7 move only the
                            // width, and 1 and 8 move only the height.
                            if (mappedEdge == 6) {
                                // Code 6 is TOP_LEFT, where cell 3's two inner sides meet. Each
                                // side is checked on its own, so with the width at its 800 limit
                                // in a 900-wide layout, the height can still change.
                                if (widthInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[3];
                                    bounds.setWidth(bounds.width - dx);
                                }
                                if (heightInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[3];
                                    bounds.setHeight(bounds.height - dy);
                                }
                            } else if (mappedEdge == 5 || mappedEdge == 7) {
                                // Codes 5 and 7 are BOTTOM_LEFT and LEFT, which touch only the
                                // inner left side; BOTTOM_LEFT's bottom part lies on the layout
                                // border, so it moves no height.
                                if (widthInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[3];
                                    bounds.setWidth(bounds.width - dx);
                                }
                            } else if (mappedEdge == 1 || mappedEdge == 8) {
                                // Codes 1 and 8 are TOP_RIGHT and TOP, which touch only the inner
                                // top side. RIGHT, BOTTOM_RIGHT and BOTTOM (codes 2, 3 and 4) lie
                                // wholly on the layout border and go to the else.
                                if (heightInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[3];
                                    bounds.setHeight(bounds.height - dy);
                                }
                            } else {
                                // Any other edge returns before the neighbours are rebuilt and
                                // before updateImageViews.
                                return Unit.INSTANCE;
                            }
                            // Re-anchors cell 3 to the bottom-right corner. In a 900x600 layout, a
                            // cell grown from 300x300 to 350x320 moves to (550, 280).
                            collageView4Image2.getImageSizeAndPosCache()[3].setX(((float) collageView4Image2.getLayoutWidth()) - collageView4Image2.getImageSizeAndPosCache()[3].width);
                            // Pinning runs even when neither range check passed, in which case it
                            // simply repeats the previous position.
                            collageView4Image2.getImageSizeAndPosCache()[3].setY(((float) collageView4Image2.getLayoutHeight()) - collageView4Image2.getImageSizeAndPosCache()[3].height);
                            // The neighbours are rebuilt from cell 3's current size on every
                            // mapped step, even when the range checks left that size unchanged.
                            CropBounds topLeft = collageView4Image2.getImageSizeAndPosCache()[0];
                            // The chain reads neighbours from the arrays these helpers return, so
                            // each index must match the cache order: 1 is top-right, 2 is
                            // bottom-left.
                            CropBounds topRight = ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[3].height, topLeft, collageView4Image2)[1];
                            // The second call starts from the top-right bound returned by the
                            // first, so the order of the chain matters.
                            CropBounds bottomLeft = ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[3].height, topRight, collageView4Image2)[2];
                            // The width pass ends by giving the returned bottom-left cell cell 3's
                            // height, so the bottom row shares one height; with cell 3 at 320,
                            // cell 2 also becomes 320 high.
                            ImageRectUtils.setRemainingWidth(collageView4Image2.getLayoutWidth(), collageView4Image2.getImageSizeAndPosCache()[3].width, bottomLeft, collageView4Image2)[2]
                                    .setHeight(collageView4Image2.getImageSizeAndPosCache()[3].height);
                            // Bottom-left shares its top line with cell 3.
                            collageView4Image2.getImageSizeAndPosCache()[2].setY(collageView4Image2.getImageSizeAndPosCache()[3].y);
                            // Without this call the cache would change but no view would move
                            // until the next applyImagePositions.
                            collageView4Image2.updateImageViews();
                        } else {
                            // This is reached when getTouchedImageEdge is null, as after UP or
                            // CANCEL, and both the cache and the views stay as they were.
                            Log.d("CollageView4Image3", "resizeImage3: invalid edge");
                        }
                    }
                } else {
                    // Cell 2 is bottom-left, and its left and bottom sides lie on the layout
                    // border.
                    float minWidth = collageView4Image2.getMinDimension();
                    float maxWidth = collageView4Image2.getLayoutWidth() - collageView4Image2.getMinDimension();
                    // Cell 2's inner edges are right and top, so dx adds to the width and dy
                    // subtracts from the height. The range checks use the same signs as the
                    // updates.
                    float newWidth = collageView4Image2.getImageSizeAndPosCache()[2].width + dx;
                    // A width of 300 with dx 20 proposes 320, which passes in a 900-wide layout.
                    boolean widthInRange = minWidth <= newWidth && newWidth <= maxWidth;
                    float minHeight = collageView4Image2.getMinDimension();
                    float maxHeight = collageView4Image2.getLayoutHeight() - collageView4Image2.getMinDimension();
                    // A height of 300 with dy -20 proposes 320, which passes up to 500 in a
                    // 600-high layout.
                    float newHeight = collageView4Image2.getImageSizeAndPosCache()[2].height - dy;
                    boolean heightInRange = minHeight <= newHeight && newHeight <= maxHeight;
                    BaseCollageView.ImageEdge touchedImageEdge = collageView4Image2.getTouchedImageEdge();
                    int mappedEdge = -1;
                    int ordinal = touchedImageEdge != null ? touchedImageEdge.ordinal() : -1;
                    // Maps the edge ordinal to the when-branch number used below
                    switch (ordinal) {
                        case 0:
                            mappedEdge = 6;
                            break;
                        case 1:
                            mappedEdge = 1;
                            break;
                        case 2:
                            mappedEdge = 5;
                            break;
                        case 3:
                            mappedEdge = 3;
                            break;
                        case 4:
                            mappedEdge = 8;
                            break;
                        case 5:
                            mappedEdge = 4;
                            break;
                        case 6:
                            mappedEdge = 7;
                            break;
                        case 7:
                            mappedEdge = 2;
                            break;
                    }
                    if (mappedEdge != -1) {
                        // For cell 2, codes 6 and 8 move only the height, 1 moves both, and 2 and
                        // 3 move only the width.
                        if (mappedEdge != 6 && mappedEdge != 8) {
                            if (mappedEdge != 1) {
                                if (mappedEdge != 2 && mappedEdge != 3) {
                                    // Codes 4, 5 and 7 (BOTTOM, BOTTOM_LEFT and LEFT) are cell 2's
                                    // border sides, and they return here with no change and no
                                    // redraw.
                                    return Unit.INSTANCE;
                                }
                                // RIGHT and BOTTOM_RIGHT reach this point, and only the inner
                                // right side moves.
                                if (widthInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[2];
                                    bounds.setWidth(bounds.width + dx);
                                }
                            } else {
                                // TOP_RIGHT is the corner between both inner sides, so width and
                                // height move together, each under its own range test.
                                if (widthInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[2];
                                    bounds.setWidth(bounds.width + dx);
                                }
                                if (heightInRange) {
                                    CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[2];
                                    bounds.setHeight(bounds.height - dy);
                                }
                            }
                        } else if (heightInRange) {
                            // TOP_LEFT and TOP reach this point, and only the inner top side
                            // moves.
                            CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[2];
                            bounds.setHeight(bounds.height - dy);
                        }
                        // Pins the bottom edge to the layout. The x of cell 2 is never changed
                        // here.
                        collageView4Image2.getImageSizeAndPosCache()[2].setY(((float) collageView4Image2.getLayoutHeight()) - collageView4Image2.getImageSizeAndPosCache()[2].height);
                        // The chain is fed cell 2's height, and the results read from it are the
                        // top-right cell and then the bottom-right cell.
                        CropBounds topLeft = collageView4Image2.getImageSizeAndPosCache()[0];
                        CropBounds topRight = ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[2].height, topLeft, collageView4Image2)[1];
                        CropBounds bottomRight = ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[2].height, topRight, collageView4Image2)[3];
                        // The bottom-right cell ends with cell 2's height, so the bottom row keeps
                        // one height.
                        ImageRectUtils.setRemainingWidth(collageView4Image2.getLayoutWidth(), collageView4Image2.getImageSizeAndPosCache()[2].width, bottomRight, collageView4Image2)[3]
                                .setHeight(collageView4Image2.getImageSizeAndPosCache()[2].height);
                        // Cell 3 starts where cell 2 ends and shares its top line.
                        collageView4Image2.getImageSizeAndPosCache()[3].setX(collageView4Image2.getImageSizeAndPosCache()[2].width);
                        collageView4Image2.getImageSizeAndPosCache()[3].setY(collageView4Image2.getImageSizeAndPosCache()[2].y);
                        // This is called last, so every view is placed from the finished cache.
                        collageView4Image2.updateImageViews();
                    } else {
                        // With no edge held, nothing changes and nothing is redrawn.
                        Log.d("CollageView4Image3", "resizeImage2: invalid edge");
                    }
                }
            } else {
                // Cell 1 is top-right, and its top and right sides lie on the layout border.
                float minWidth = collageView4Image2.getMinDimension();
                float maxWidth = collageView4Image2.getLayoutWidth() - collageView4Image2.getMinDimension();
                // Cell 1's inner edges are left and bottom, so dx subtracts from the width and dy
                // adds to the height.
                float newWidth = collageView4Image2.getImageSizeAndPosCache()[1].width - dx;
                // A width of 300 with dx 20 proposes 280, and anything from 100 to 800 passes in a
                // 900-wide layout.
                boolean widthInRange = minWidth <= newWidth && newWidth <= maxWidth;
                float minHeight = collageView4Image2.getMinDimension();
                float maxHeight = collageView4Image2.getLayoutHeight() - collageView4Image2.getMinDimension();
                // A height of 300 with dy 20 proposes 320, which is allowed up to 500 in a
                // 600-high layout.
                float newHeight = collageView4Image2.getImageSizeAndPosCache()[1].height + dy;
                boolean heightInRange = minHeight <= newHeight && newHeight <= maxHeight;
                BaseCollageView.ImageEdge touchedImageEdge = collageView4Image2.getTouchedImageEdge();
                int mappedEdge = -1;
                int ordinal = touchedImageEdge != null ? touchedImageEdge.ordinal() : -1;
                // Maps the edge ordinal to the when-branch number used below
                switch (ordinal) {
                    case 0:
                        mappedEdge = 6;
                        break;
                    case 1:
                        mappedEdge = 1;
                        break;
                    case 2:
                        mappedEdge = 5;
                        break;
                    case 3:
                        mappedEdge = 3;
                        break;
                    case 4:
                        mappedEdge = 8;
                        break;
                    case 5:
                        mappedEdge = 4;
                        break;
                    case 6:
                        mappedEdge = 7;
                        break;
                    case 7:
                        mappedEdge = 2;
                        break;
                }
                if (mappedEdge != -1) {
                    // For cell 1, codes 3 and 4 move only the height, 5 moves both, and 6 and 7
                    // move only the width.
                    if (mappedEdge != 3 && mappedEdge != 4) {
                        if (mappedEdge != 5) {
                            if (mappedEdge != 6 && mappedEdge != 7) {
                                // Codes 1, 8 and 2 (TOP_RIGHT, TOP and RIGHT) are cell 1's border
                                // sides, and they return here untouched.
                                return Unit.INSTANCE;
                            }
                            // TOP_LEFT and LEFT reach this point, and only the inner left side
                            // moves.
                            if (widthInRange) {
                                CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[1];
                                bounds.setWidth(bounds.width - dx);
                            }
                        } else {
                            // BOTTOM_LEFT is the corner between both inner sides, so it moves
                            // width and height, each under its own test.
                            if (widthInRange) {
                                CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[1];
                                bounds.setWidth(bounds.width - dx);
                            }
                            if (heightInRange) {
                                CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[1];
                                bounds.setHeight(bounds.height + dy);
                            }
                        }
                    } else if (heightInRange) {
                        // BOTTOM_RIGHT and BOTTOM reach this point, and only the inner bottom side
                        // moves.
                        CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[1];
                        bounds.setHeight(bounds.height + dy);
                    }
                    // Keeps the right edge on the layout edge. The y of cell 1 stays as it was.
                    collageView4Image2.getImageSizeAndPosCache()[1].setX(((float) collageView4Image2.getLayoutWidth()) - collageView4Image2.getImageSizeAndPosCache()[1].width);
                    // Cell 0 comes back from setRemainingWidth and then takes cell 1's height, so
                    // the top row shares one height; with cell 1 at 350, cell 0 also becomes 350
                    // high.
                    CropBounds topLeft = collageView4Image2.getImageSizeAndPosCache()[0];
                    ImageRectUtils.setRemainingWidth(collageView4Image2.getLayoutWidth(), collageView4Image2.getImageSizeAndPosCache()[1].width, topLeft, collageView4Image2)[0]
                            .setHeight(collageView4Image2.getImageSizeAndPosCache()[1].height);
                    CropBounds bottomLeft = collageView4Image2.getImageSizeAndPosCache()[2];
                    // Both bottom cells start right under cell 1, so the row line follows its
                    // height.
                    ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[1].height, bottomLeft, collageView4Image2)[2]
                            .setY(collageView4Image2.getImageSizeAndPosCache()[1].height);
                    // Bottom-right goes through the same call with the same height, so with cell 1
                    // at 350 high, both bottom cells start at y 350.
                    CropBounds bottomRight = collageView4Image2.getImageSizeAndPosCache()[3];
                    ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[1].height, bottomRight, collageView4Image2)[3]
                            .setY(collageView4Image2.getImageSizeAndPosCache()[1].height);
                    // This runs only after all four cells are rebuilt, so the views never follow a
                    // partial cache.
                    collageView4Image2.updateImageViews();
                } else {
                    // With no edge held, this branch only logs, and the cache is left untouched.
                    Log.d("CollageView4Image3", "resizeImage1: invalid edge");
                }
            }
        } else {
            // Cell 0 is top-left, and its top and left sides lie on the layout border, so its x
            // and y are never set here.
            float minWidth = collageView4Image2.getMinDimension();
            float maxWidth = collageView4Image2.getLayoutWidth() - collageView4Image2.getMinDimension();
            // Cell 0's inner edges are right and bottom, so both deltas add.
            float newWidth = collageView4Image2.getImageSizeAndPosCache()[0].width + dx;
            // A width of 300 with dx 20 proposes 320, and anything from 100 to 800 passes in a
            // 900-wide layout.
            boolean widthInRange = minWidth <= newWidth && newWidth <= maxWidth;
            float minHeight = collageView4Image2.getMinDimension();
            float maxHeight = collageView4Image2.getLayoutHeight() - collageView4Image2.getMinDimension();
            // A height of 300 with dy 20 proposes 320, which is allowed up to 500 in a 600-high
            // layout.
            float newHeight = collageView4Image2.getImageSizeAndPosCache()[0].height + dy;
            boolean heightInRange = minHeight <= newHeight && newHeight <= maxHeight;
            BaseCollageView.ImageEdge touchedImageEdge = collageView4Image2.getTouchedImageEdge();
            int mappedEdge = -1;
            int ordinal = touchedImageEdge != null ? touchedImageEdge.ordinal() : -1;
            // Maps the edge ordinal to the when-branch number used below
            switch (ordinal) {
                case 0:
                    mappedEdge = 6;
                    break;
                case 1:
                    mappedEdge = 1;
                    break;
                case 2:
                    mappedEdge = 5;
                    break;
                case 3:
                    mappedEdge = 3;
                    break;
                case 4:
                    mappedEdge = 8;
                    break;
                case 5:
                    mappedEdge = 4;
                    break;
                case 6:
                    mappedEdge = 7;
                    break;
                case 7:
                    mappedEdge = 2;
                    break;
            }
            if (mappedEdge != -1) {
                // For cell 0, codes 1 and 2 move only the width, 3 moves both, and 4 and 5 move
                // only the height.
                if (mappedEdge == 1 || mappedEdge == 2) {
                    // TOP_RIGHT and RIGHT reach this point, and only the inner right side moves.
                    if (widthInRange) {
                        CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[0];
                        bounds.setWidth(bounds.width + dx);
                    }
                } else if (mappedEdge != 3) {
                    if (mappedEdge != 4 && mappedEdge != 5) {
                        return Unit.INSTANCE;
                    }
                    // BOTTOM and BOTTOM_LEFT reach this point, and only the inner bottom side
                    // moves.
                    if (heightInRange) {
                        CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[0];
                        bounds.setHeight(bounds.height + dy);
                    }
                } else {
                    // BOTTOM_RIGHT is the corner between both inner sides, so width and height
                    // move together.
                    if (widthInRange) {
                        CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[0];
                        bounds.setWidth(bounds.width + dx);
                    }
                    if (heightInRange) {
                        CropBounds bounds = collageView4Image2.getImageSizeAndPosCache()[0];
                        bounds.setHeight(bounds.height + dy);
                    }
                }
            } else {
                // Unlike the other cells, an unmapped edge here still falls through to the
                // neighbour rebuild and updateImageViews below, with cell 0 itself unchanged.
                Log.d("CollageView4Image3", "resizeImage0: invalid edge");
            }
            // Top-right comes back from setRemainingWidth and then takes cell 0's height, so the
            // top row shares one height.
            CropBounds topRight = collageView4Image2.getImageSizeAndPosCache()[1];
            ImageRectUtils.setRemainingWidth(collageView4Image2.getLayoutWidth(), collageView4Image2.getImageSizeAndPosCache()[0].width, topRight, collageView4Image2)[1]
                    .setHeight(collageView4Image2.getImageSizeAndPosCache()[0].height);
            // Top-right starts where cell 0 ends.
            collageView4Image2.getImageSizeAndPosCache()[1].setX(collageView4Image2.getImageSizeAndPosCache()[0].width);
            // With cell 0 at 320x280, top-right now starts at x 320 and is 280 high, and both
            // bottom cells are placed at y 280.
            CropBounds bottomLeft = collageView4Image2.getImageSizeAndPosCache()[2];
            // Both bottom cells start right under cell 0, so the row line follows its height.
            ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[0].height, bottomLeft, collageView4Image2)[2]
                    .setY(collageView4Image2.getImageSizeAndPosCache()[0].height);
            CropBounds bottomRight = collageView4Image2.getImageSizeAndPosCache()[3];
            ImageRectUtils.setRemainingHeight(collageView4Image2.getLayoutHeight(), collageView4Image2.getImageSizeAndPosCache()[0].height, bottomRight, collageView4Image2)[3]
                    .setY(collageView4Image2.getImageSizeAndPosCache()[0].height);
            // This runs even when both range checks failed, and it then redraws the unchanged
            // cache.
            collageView4Image2.updateImageViews();
        }
        // Cell 0 and every branch that logged or finished end here; the early returns above give
        // the same Unit.
        return Unit.INSTANCE;
    }
}
