/*
 * Renders a string value as a barcode bitmap sized to the view's padded content area. ZXing does
 * the encoding, and a per-format transformer reshapes the result. The value and format setters
 * mark the cached bitmap stale and request a redraw. onSizeChanged recomputes the content
 * rectangle and also marks it stale. onDraw rebuilds the bitmap only when it is stale or absent,
 * then draws it at the rectangle's top-left corner. If encoding fails, the failure is logged and
 * reported through the optional RenderCallback, and the new bitmap is drawn without any pixels
 * written into it.
 */
package com.tortevo.mobile.chekin.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.tortevo.mobile.base.R;
import com.tortevo.mobile.chekin.ui.widget.transform.BitMatrixTransformerFactory;

import java.util.Map;

import timber.log.Timber;

/**
 * Draws the current value as a barcode inside the padded content area. The bitmap is cached and
 * rebuilt on the first draw, after a new value, format or size, or when no bitmap is held.
 */
public class BarcodeView extends View {

    /**
     * Built once and shared by every instance and every encode call. The shape hint affects Data
     * Matrix symbols, forcing a square symbol rather than a rectangular one.
     */
    private static final Map<EncodeHintType, Object> ENCODE_HINTS;
    static {
        ImmutableMap.Builder<EncodeHintType, Object> builder = new ImmutableMap.Builder<>();
        builder.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
        ENCODE_HINTS = builder.build();
    }

    /**
     * Reused across draws until stale. onDraw recycles it before replacing it, so references to it
     * must not be kept outside this view.
     */
    private Bitmap cachedBitmap;
    private String value;

    /**
     * Format used until setBarcodeFormat supplies another.
     */
    private BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
    /**
     * Padded content area in view pixels, filled in by onSizeChanged. Its width and height are the
     * requested barcode size, and its top-left corner is where the bitmap is drawn.
     */
    private final Rect rect = new Rect();

    /**
     * ARGB colour for set matrix modules; backgroundColor is used for unset ones.
     */
    private int foregroundColor;
    private int backgroundColor;

    // set when the value, format or size changes, forces the bitmap to be regenerated
    private boolean dirty;

    private RenderCallback callback;

    /**
     * Called from generateNewBitmap during a draw, with the exception's message, which may be
     * null.
     */
    public interface RenderCallback {
        void onBarcodeRenderFailed(String message);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When the attributes are absent, the colours default to opaque black foreground on opaque
        // white background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarcodeView);

        if (typedArray != null) {
            foregroundColor = typedArray.getColor(R.styleable.BarcodeView_foregroundColor, 0xFF000000);
            backgroundColor = typedArray.getColor(R.styleable.BarcodeView_backgroundColor, 0xFFFFFFFF);
            typedArray.recycle();
        }

        // Starts stale so the first draw with a value builds the bitmap.
        dirty = true;
    }

    public RenderCallback getCallback() {
        return callback;
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // A null or empty value is ignored, so the previous barcode keeps showing. An equal value
        // is also ignored, which avoids a needless re-encode.
        if (!TextUtils.isEmpty(value) && !value.equals(this.value)) {
            this.value = value;
            dirty = true;
            invalidate();
        }
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public void setBarcodeFormat(BarcodeFormat format) {
        if (format != barcodeFormat) {
            barcodeFormat = format;
            dirty = true;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        // Example: a 300x120 view with 16px padding on every side gives the rectangle
        // (16,16)-(284,104), so the barcode is requested at 268x88.
        rect.left = left;
        rect.right = w - right;
        rect.top = top;
        rect.bottom = h - bottom;
        // Marks the bitmap stale so the next onDraw encodes at the new size.
        dirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a non-empty value has been set.
        if (TextUtils.isEmpty(value)) {
            return; // we have nothing to draw here
        }

        if (dirty || cachedBitmap == null) {
            // Recycles the old bitmap before it is replaced, releasing its pixel memory.
            if (cachedBitmap != null) {
                cachedBitmap.recycle();
            }

            cachedBitmap = generateNewBitmap();

            dirty = false;
        }

        // With a null Paint, the bitmap is drawn unscaled at the content origin.
        canvas.drawBitmap(cachedBitmap, rect.left, rect.top, null);
    }

    private Bitmap generateNewBitmap() {
        Timber.d("Generating barcode for \"%s\"", value);

        // The bitmap always matches the content size, even when the matrix is smaller. Pixels
        // outside the copied region stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);

        BitMatrix bitMatrix = null;
        // Catches every Exception, not only WriterException, so runtime errors raised while
        // encoding or transforming are reported the same way.
        try {
            bitMatrix = createBitMatrix(value, barcodeFormat, rect.width(), rect.height());
        } catch (Exception e) {
            Timber.w("Generating barcode for value \"%s\" failed", value);
            if (callback != null) {
                callback.onBarcodeRenderFailed(e.getMessage());
            }
        }

        if (bitMatrix != null) {

            int bitMatrixWidth = bitMatrix.getWidth();
            int bitMatrixHeight = bitMatrix.getHeight();

            // Copies only the overlap of bitmap and matrix. For example, a 300x88 matrix on a
            // 268x88 bitmap copies 268 columns and crops the rest on the right.
            int bmWidth = bitmap.getWidth() < bitMatrixWidth ? bitmap.getWidth() : bitMatrixWidth;
            int bmHeight = bitmap.getHeight() < bitMatrixHeight ? bitmap.getHeight() : bitMatrixHeight;

            int[] pixels = new int[bmWidth * bmHeight];
            for (int y = 0; y < bmHeight; y++) {
                // Row-major index whose stride bmWidth matches the stride passed to setPixels.
                int offset = y * bmWidth;
                for (int x = 0; x < bmWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? foregroundColor : backgroundColor;
                }
            }
            bitmap.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight);
        }

        return bitmap;
    }

    /**
     * Encodes at the requested size, then reshapes the matrix with the transformer the factory
     * picks for this format, targeting the same width and height.
     */
    public BitMatrix createBitMatrix(String text, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        BitMatrix bitMatrix = encodeBitMatrix(text, barcodeFormat, width, height);
        return BitMatrixTransformerFactory.getBitMaxTransformer(barcodeFormat).transform(bitMatrix, width, height);
    }

    public static BitMatrix encodeBitMatrix(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        return writer.encode(contents, format, width, height, ENCODE_HINTS);
    }
}
