package com.tortevo.mobile.chekin.ui.widget.transform;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

/** The reshaping a barcode's matrix gets before it is drawn; ZXing's writer already sizes it to the view, so it is kept as it is. */
public final class BitMatrixTransformerFactory {

    public interface BitMatrixTransformer {
        BitMatrix transform(BitMatrix bitMatrix, int width, int height);
    }

    private static final BitMatrixTransformer AS_ENCODED = (bitMatrix, width, height) -> bitMatrix;

    private BitMatrixTransformerFactory() {
    }

    public static BitMatrixTransformer getBitMaxTransformer(BarcodeFormat format) {
        return AS_ENCODED;
    }
}
