package com.tortevo.mobile.dynamic_features.model;

import com.google.common.collect.BiMap;
import com.google.common.collect.EnumHashBiMap;
import com.google.zxing.BarcodeFormat;

/** The barcode formats by the names the features' "barcodeFormat" preference uses (ZXing's names). */
public final class BarcodeFormatHelper {
    public static final BarcodeFormat DEFAULT_BARCODE_FORMAT = BarcodeFormat.CODE_128;
    public static final BiMap<BarcodeFormat, String> BARCODE_FORMAT_MAP = EnumHashBiMap.create(BarcodeFormat.class);

    static {
        for (BarcodeFormat format : BarcodeFormat.values()) BARCODE_FORMAT_MAP.put(format, format.name());
    }

    private BarcodeFormatHelper() {
    }
}
