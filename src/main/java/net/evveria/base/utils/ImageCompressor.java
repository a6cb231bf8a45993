/*
 * Turns an image file path into a smaller JPEG. compress(path, size) reads the EXIF rotation and
 * the raw bounds. It picks a target width, height and kilobyte limit from the long side and the
 * short-to-long ratio, decodes a subsampled bitmap with compress(path, w, h, swap), rotates it,
 * then lowers JPEG quality in getImageData until the limit is met. getImageBean runs the same
 * sizing and decoding but stops after rotation, handing back the bitmap and the limit without
 * encoding. The class keeps no static state between calls.
 */
package net.evveria.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩工具类：采样压缩、旋转和质量压缩
 */
public class ImageCompressor {
    /**
     * 压缩之后的ImageBean，ImageBean用来核对是否压缩到了自己希望压缩的大小
     */
    public static class ImageBean {
        /**
         * -- SETTER --
         *  设置bitmap
         * -- GETTER --
         *  获取Bitmap
         */
        Bitmap bitmap;
        /**
         * -- SETTER --
         *  设置imageData
         * -- GETTER --
         *  获取byte数组
         */
        byte[] imageData;
        /**
         * -- SETTER --
         *  设置最终的质量
         * -- GETTER --
         *  获取真实最终的质量
         */
        long realMaxKB;

        /**
         * Both size getters report 0 while no bitmap is set, which is what getImageBean leaves
         * when decoding fails.
         */
        public int getHeight() {
            if (bitmap != null) {
                return bitmap.getHeight();
            }
            return 0;
        }


        public int getWidth() {
            if (bitmap != null) {
                return bitmap.getWidth();
            }
            return 0;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setImageData(byte[] imageData) {
            this.imageData = imageData;
        }

        public byte[] getImageData() {
            return imageData;
        }

        /**
         * getImageBean stores its chosen kilobyte limit here. It does not encode the bitmap, so
         * the limit is not measured against real data at that point.
         */
        public void setRealMaxKB(long realMaxKB) {
            this.realMaxKB = realMaxKB;
        }

        public long getRealMaxKB() {
            return realMaxKB;
        }
    }

    /**
     * 旋转Bitmap
     *
     * @param angle  旋转的角度
     * @param bitmap 需要旋转的bitmap
     * @return 已经旋转的Bitmap
     */
    private static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // With filtering on, createBitmap sizes the result to the rotated bounds, so an angle of
        // 90 or 270 returns a bitmap with width and height swapped.
        matrix.postRotate(angle);
        //创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }


    /**
     * 获取file的byte数组
     */
    private static byte[] readFileBytes(File file) {
        // This stream is created before the file is opened. If opening or reading throws
        // IOException, control falls through to the final return with whatever was copied, which
        // is an empty array when the open itself fails.
        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // Copies in 4 KB chunks. read returns -1 only at end of file, and only n bytes are
            // written, so a short last chunk adds no stale buffer bytes.
            byte[] buffer = new byte[1024 * 4];
            int n = 0;
            outputStream = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded. A failure while closing
            // is only printed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outputStream.toByteArray();
    }

    /**
     * 按给定的宽高采样压缩，根据角度旋转图片后再进行质量压缩
     */
    private static byte[] compressWithRotation(String pathName, int dstWidth, int dstHeight, int angle, long compressImageSize, boolean resetWidthHeight) {
        // Order matters here. Sampling decodes at reduced size first, rotation then works on the
        // smaller bitmap, and quality compression encodes the rotated pixels so the bytes come out
        // upright. A failed decode returns null before reaching getImageData, which would throw.
        Bitmap sourceBitmap = compress(pathName, dstWidth, dstHeight, resetWidthHeight);
        if (sourceBitmap == null) {
            return null;
        }
        sourceBitmap = rotateBitmap(angle, sourceBitmap);
        return getImageData(sourceBitmap, compressImageSize);
    }

    /**
     * 按目标宽高采样压缩图片
     *
     * @param pathName 图片绝对路径
     * @return 压缩好的图片
     */
    public static Bitmap compress(String pathName, int dstWidth, int dstHeight, boolean resetWidthHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取图片的宽高，用于计算压缩比
        options.inJustDecodeBounds = true;
        // This first decode fills only outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeFile(pathName, options);
        // With resetWidthHeight the measured sides are swapped, so they are compared side for side
        // with dstWidth and dstHeight. compress(path, size) passes true for landscape files
        // because its targets are always ordered short side first, long side second.
        int width = resetWidthHeight ? options.outHeight : options.outWidth;
        int height = resetWidthHeight ? options.outWidth : options.outHeight;

        //设置inSampleSize 这是压缩比的 例如inSampleSize = 4 则返回宽高各为1/4的Bitmap
        int inSampleSize = 1;
        // Doubling loop example: with width 3000, height 4000 and a target of 1000 by 1333, the
        // halves are 1500 and 2000. Both are above target at sample 1, so the sample becomes 2. At
        // sample 2, 2000/2 is 1000, which is not above 1333, so the loop stops.
        if (height > dstHeight || width > dstWidth) {
            int heightDivider = height / 2;
            int widthDivider = width / 2;
            while ((heightDivider / inSampleSize) > dstHeight &&
                    (widthDivider / inSampleSize) > dstWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        //计算heightRatio   widthRatio
        int heightRatio = (int) Math.ceil(height / (float) dstHeight);
        int widthRatio = (int) Math.ceil(width / (float) dstWidth);
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio;
            } else {
                options.inSampleSize = widthRatio;
            }
        }
        // The second decode reads pixels at the chosen sample size. BitmapFactory returns null
        // when the file cannot be decoded.
        options.inJustDecodeBounds = false;
        //按计算出的压缩比解码图片
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * 压缩图片并返回byte数组
     */
    public static byte[] compress(String pathName) {
        // Passing -1 lets compress(path, size) pick the kilobyte limit from its size table.
        return compress(pathName, -1);
    }

    /**
     * 压缩图片返回byte数组
     */
    public static byte[] compress(String pathName, int dstWidth, int dstHeight, long compressImageSize) {
        // Decodes without swapping sides. getImageData throws NullPointerException when the decode
        // returns null, so an unreadable file fails here instead of returning null.
        return getImageData(compress(pathName, dstWidth, dstHeight, false), compressImageSize);
    }

    /**
     * 具体的压缩工作
     *
     * @return 压缩完成的图片数组
     */
    public static byte[] compress(String pathName, long compressImageSize) {
        File file = new File(pathName);
        // A missing file returns null. A later failed decode also returns null, through
        // compressWithRotation.
        if (!file.exists()) {
            return null;
        }
        //0.获取图片需要旋转的角度
        int angle = getImageSpinAngle(pathName);
        //1.获取原图的宽高
        int srcWidth = getImageSize(pathName)[0];
        // These are the stored bounds, before EXIF rotation. Orientation is handled only by
        // rotating the decoded bitmap at the end.
        int srcHeight = getImageSize(pathName)[1];

        // True for landscape bounds. It makes the sampling decode swap the measured sides so they
        // line up with imageSize, which is ordered short side then long side.
        boolean waveHandWidthHeight = false;

        if (srcWidth > srcHeight) {
            waveHandWidthHeight = true;
        }

        //宽高都调整为2的倍数
        if (srcWidth % 2 == 1) {
            srcWidth += 1;
        }

        if (srcHeight % 2 == 1) {
            srcHeight += 1;
        }

        // Odd sides were padded by one for this arithmetic only; the decode later reads the file's
        // real bounds. Working with long and short sides makes the bands below independent of
        // orientation.
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);

        double scale = ((double) shortSide / longSide);
        //2.计算出压缩的尺寸和目标大小(KB)
        int[] imageSize = new int[]{shortSide, longSide};
        // Target size in kilobytes, derived from the output area and clamped to a floor that
        // depends on the band.
        double size;

        // First band, ratio above 0.5625. The long side picks a divisor of 1, 2, 3, 4 or
        // longSide/1280. Each sub-band scales a base kilobyte figure by the output area against a
        // reference square and applies its own floor.
        if (scale <= 1 && scale > 0.5625) {

            // Below 1664 on the long side no resize happens. The file is returned as is when under
            // the limit, which is 150 KB unless the caller gives one, so a 1200x900 file of 120 KB
            // comes back unchanged. At 200 KB it is recompressed, with size 1200*900/1664²*150 ≈
            // 58.5, raised to the floor of 60.
            if (longSide < 1664) {

                long maxFileSize = compressImageSize > 0 ? compressImageSize : 150L;

                //原图足够小时直接返回原文件数据
                if (file.length() / 1024 < maxFileSize) {
                    return readFileBytes(file);
                }
                size = (shortSide * longSide) / Math.pow(1664, 2) * 150;
                size = size < 60 ? 60 : size;

            } else if (longSide >= 1664 && longSide < 3072) {
                imageSize[0] = shortSide / 2;
                imageSize[1] = longSide / 2;
                size = (imageSize[0] * imageSize[1]) / Math.pow(1536, 2) * 300;
                size = size < 60 ? 60 : size;

            } else if (longSide >= 3072 && longSide < 4990) {
                // For example, 4000x3000 has ratio 0.75, so its sides are divided by 3 to 1000 and
                // 1333. Size is then 1000*1333/1663²*300 ≈ 144.6 KB, above the floor of 80.
                imageSize[0] = shortSide / 3;
                imageSize[1] = longSide / 3;
                size = (imageSize[0] * imageSize[1]) / Math.pow(1663, 2) * 300;
                size = size < 80 ? 80 : size;

            } else if (longSide >= 4990 && longSide < 10240) {
                imageSize[0] = shortSide / 4;
                imageSize[1] = longSide / 4;
                size = (imageSize[0] * imageSize[1]) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;

            } else {
                // Beyond 10240 the divisor is the long side over 1280 in whole numbers, so a long
                // side of 12800 gives divisor 10 and an output long side of 1280.
                int divide = (longSide / 1280) == 0 ? 1 : (longSide / 1280);
                imageSize[0] = shortSide / divide;
                imageSize[1] = longSide / divide;
                size = (imageSize[0] * imageSize[1]) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;

            }

        } else if (scale <= 0.5625 && scale > 0.5) {

            // Second band, ratio in (0.5, 0.5625]. Files under 1280 long and under the limit, 200
            // KB by default, are returned unchanged. Otherwise sides are divided by longSide/1280,
            // at least 1. For 2000x1080 the divisor is 1 and size is 2000*1080/(2560*1440)*400 ≈
            // 234 KB.
            long maxFileSize = compressImageSize > 0 ? compressImageSize : 200L;

            if (longSide < 1280 && file.length() / 1024 < maxFileSize) {
                return readFileBytes(file);
            }
            int divide = (longSide / 1280) == 0 ? 1 : (longSide / 1280);
            imageSize[0] = shortSide / divide;
            imageSize[1] = longSide / divide;
            size = (imageSize[0] * imageSize[1]) / (2560.0 * 1440) * 400;
            size = size < 100 ? 100 : size;

        } else {

            // Third band, ratio 0.5 or less. targetLongSide is the long side at which the short
            // side would be 1280, and multiple rounds the reduction up. For 1000x3000,
            // targetLongSide is 3840, multiple is 1 and size is 500*3,000,000/(3840*1280) ≈ 305
            // KB.
            double targetLongSide = 1280.0 / scale;
            int multiple = (int) Math.ceil(longSide / targetLongSide);
            imageSize[0] = shortSide / multiple;
            imageSize[1] = longSide / multiple;
            size = 500 * (imageSize[0] * imageSize[1] / (targetLongSide * 1280));
            size = size < 100 ? 100 : size;
        }

        // The table's kilobyte figure is used only when no positive limit was passed. The table's
        // dimensions are used either way.
        if (compressImageSize <= 0) {
            compressImageSize = (long) size;
        }

        //3.旋转图片然后进行适当的质量压缩
        return compressWithRotation(pathName, imageSize[0], imageSize[1], angle, compressImageSize, waveHandWidthHeight);
    }

    /**
     * @param path 图片路径
     * @return 传入图片路径对应的ImageBean
     */
    public static ImageBean getImageBean(String path) {
        // -1 selects the table's kilobyte limit.
        return getImageBean(path, -1);
    }

    /**
     * 得到ImageBean并同时压缩
     */
    public static ImageBean getImageBean(String path, long compressImageSize) {
        // Repeats the sizing bands of compress(path, size), except that no file is returned
        // unchanged, however small. The result is decoded and rotated but never JPEG-encoded, so
        // imageData stays unset and realMaxKB carries the limit that was chosen.
        ImageBean imageBean = null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        //0.获取图片需要旋转的角度
        int angle = getImageSpinAngle(path);
        //1.获取原图的宽高
        int srcWidth = getImageSize(path)[0];
        int srcHeight = getImageSize(path)[1];

        boolean waveHandWidthHeight = false;

        if (srcWidth > srcHeight) {
            waveHandWidthHeight = true;
        }

        //宽高都调整为2的倍数
        if (srcWidth % 2 == 1) {
            srcWidth += 1;
        }

        if (srcHeight % 2 == 1) {
            srcHeight += 1;
        }

        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);

        double scale = ((double) shortSide / longSide);
        //2.计算出压缩的尺寸和目标大小(KB)
        int[] imageSize = new int[]{shortSide, longSide};
        double size;

        // Same bands, divisors and floors as in compress(path, size).
        if (scale <= 1 && scale > 0.5625) {

            // A small file still gets decoded here. imageSize keeps the padded sides, so the
            // sample size works out to 1.
            if (longSide < 1664) {
                size = (shortSide * longSide) / Math.pow(1664, 2) * 150;
                size = size < 60 ? 60 : size;

            } else if (longSide >= 1664 && longSide < 3072) {

                imageSize[0] = shortSide / 2;
                imageSize[1] = longSide / 2;
                size = (imageSize[0] * imageSize[1]) / Math.pow(1536, 2) * 300;
                size = size < 60 ? 60 : size;

            } else if (longSide >= 3072 && longSide < 4990) {
                imageSize[0] = shortSide / 3;
                imageSize[1] = longSide / 3;
                size = (imageSize[0] * imageSize[1]) / Math.pow(1663, 2) * 300;
                size = size < 80 ? 80 : size;

            } else if (longSide >= 4990 && longSide < 10240) {
                imageSize[0] = shortSide / 4;
                imageSize[1] = longSide / 4;
                size = (imageSize[0] * imageSize[1]) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;

            } else {
                int divide = (longSide / 1280) == 0 ? 1 : (longSide / 1280);
                imageSize[0] = shortSide / divide;
                imageSize[1] = longSide / divide;
                size = (imageSize[0] * imageSize[1]) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;

            }

        } else if (scale <= 0.5625 && scale > 0.5) {

            int divide = (longSide / 1280) == 0 ? 1 : (longSide / 1280);
            imageSize[0] = shortSide / divide;
            imageSize[1] = longSide / divide;
            size = (imageSize[0] * imageSize[1]) / (2560.0 * 1440) * 400;
            size = size < 100 ? 100 : size;

        } else {

            double targetLongSide = 1280.0 / scale;
            int multiple = (int) Math.ceil(longSide / targetLongSide);
            imageSize[0] = shortSide / multiple;
            imageSize[1] = longSide / multiple;
            size = 500 * (imageSize[0] * imageSize[1] / (targetLongSide * 1280));
            size = size < 100 ? 100 : size;
        }

        if (compressImageSize <= 0) {
            compressImageSize = (long) size;
        }

        //3.旋转图片
        Bitmap sourceBitmap = compress(path, imageSize[0], imageSize[1], waveHandWidthHeight);
        // A failed decode still yields a bean, with a null bitmap and 0 width and height. Only a
        // missing file returns null.
        if (sourceBitmap != null) {
            sourceBitmap = rotateBitmap(angle, sourceBitmap);
        }

        imageBean = new ImageBean();
        imageBean.setBitmap(sourceBitmap);
        imageBean.setRealMaxKB(compressImageSize);
        return imageBean;
    }

    /**
     * 质量压缩并返回图片的二进制数组
     */
    public static byte[] getImageData(Bitmap bitmap, long imageSize) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap cannot be null");
        }
        // Encodes at quality 100, then 94, 88 and so on down by 6, reusing one stream. It stops at
        // the first encoding whose size in whole kilobytes is within imageSize, or at quality 4,
        // the 17th attempt, whatever the size then. Kilobytes round down, so 153,000 bytes counts
        // as 149 against a limit of 150.
        int quality = 100;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while (true) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            if (outputStream.toByteArray().length / 1024 <= imageSize || quality <= 6) {
                return outputStream.toByteArray();
            }
            // compress appends to the stream, so without reset each attempt would be measured on
            // top of the earlier ones.
            outputStream.reset();
            quality -= 6;
        }
    }

    /**
     * 返回图片的宽高数组 0位置是宽度  1位置是高度
     */
    public static int[] getImageSize(String pathName) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode, so no pixel memory is allocated for large files.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(pathName, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    /**
     * Returns sides as displayed: for an EXIF rotation of 90 or 270 the stored sides are swapped,
     * so a stored 4000x3000 image rotated 90 gives 3000x4000.
     */
    public static int[] getImageSizeWithRotate(String pathName) {
        int[] sizes = getImageSize(pathName);
        int angle = getImageSpinAngle(pathName);
        if (angle == 90 || angle == 270) {
            int temp = sizes[0];
            sizes[0] = sizes[1];
            sizes[1] = temp;
        }

        return sizes;
    }

    /**
     * 获取图片的旋转角度
     */
    public static int getImageSpinAngle(String path) {
        // Only the three pure rotation tags map to degrees. Every other orientation value,
        // mirrored ones included, and an unreadable file all give 0.
        int angle = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    angle = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    angle = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    angle = 270;
                    break;
                }
                default: {
                    angle = 0;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return angle;
    }
}
