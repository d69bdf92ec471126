/*
 * Turns auction data into pictures and sends them out. shareContract writes a bitmap to the app
 * cache and offers it to the system chooser through a FileProvider URI. generateSharePic draws an
 * auction's figures and its address QR onto a new canvas. exportAuctionContractQRImg renders one
 * labelled QR PNG per auction into the public Pictures folder inside a Flowable. Both drawing
 * paths use qrBitmap and QR_SIZE, so changing that constant resizes every QR and every canvas
 * built around it.
 */
package com.vallatia.nest.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.contract.bean.AuctionContractBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.Flowable;

/** Sharing pictures with other apps. */
public class ShareUtil {

    /** Hands the picture to the system's share sheet. */
    public static void shareContract(Activity activity, Bitmap bitmap) {
        // Each share reuses the one file cache/share/share.png and overwrites the previous
        // picture; the mkdirs result is not checked, and a missing folder then surfaces as an
        // IOException from the stream below.
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the error message is toasted and no chooser opens.
            ToastUtils.showShort(e.getMessage());
            return;
        }
        // getUriForFile throws IllegalArgumentException unless a provider with the authority
        // packageName.fileprovider is declared and its paths cover the cache share folder.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    // auctions: the share picture of an auction and the QR pictures of exported auctions

    private static final int QR_SIZE = 480;

    /**
     * The picture shared from an auction's detail: its figures and the QR of its address. Before
     * the auction is read (null) it is the app's share picture.
     */
    public static Bitmap generateSharePic(Activity activity, AuctionContractBean bean) {
        // A null bean skips drawing entirely and returns the bundled drawable decoded from
        // resources.
        if (bean == null) {
            return BitmapFactory.decodeResource(activity.getResources(), R.drawable.nest_share_cn);
        }
        // Five text rows. Current amount and end time show "---" while the bidding count or the
        // end time is the string "0", and the current amount carries no token symbol.
        String[] lines = {
                activity.getString(R.string.auction_contract),
                activity.getString(R.string.auction_asset) + "  " + CommomUtil.getTokenValue(activity, bean.getAuctionToken(),
                        bean.getAuctionTokenAmount()) + " " + CommomUtil.getTokenSymbolByAddress(bean.getAuctionToken()),
                activity.getString(R.string.start_auction_amount) + "  " + CommomUtil.getTokenValue(activity, bean.getPaymentToken(),
                        bean.getBiddingTokenPrice()) + " " + CommomUtil.getTokenSymbolByAddress(bean.getPaymentToken()),
                activity.getString(R.string.current_auction_amount) + "  " + ("0".equals(bean.getBiddingTimes()) ? "---"
                        : CommomUtil.getTokenValue(activity, bean.getPaymentToken(), bean.getBiddingPriceNow())),
                activity.getString(R.string.end_time) + "  " + ("0".equals(bean.getEndTime()) ? "---"
                        : DateUtils.timesTwo(bean.getEndTime())),
        };
        int width = QR_SIZE + 120;
        // With five rows the canvas is 600 by 980: a 120 px top band, 5 × 56 = 280 for the rows,
        // 480 for the QR and 100 below it for the address.
        Bitmap bitmap = Bitmap.createBitmap(width, 120 + lines.length * 56 + QR_SIZE + 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(activity, R.color.c_bg));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(activity, R.color.c_text));
        paint.setTextSize(32);
        for (int i = 0; i < lines.length; i++) {
            // Row baselines fall at y = 100, 156, 212, 268 and 324, left-aligned at x = 60.
            canvas.drawText(lines[i], 60, 100 + i * 56, paint);
        }
        // qrTop is 400 for five rows, so the QR spans y 400 to 880 and the address baseline below
        // it sits at 930.
        int qrTop = 120 + lines.length * 56;
        canvas.drawBitmap(qrBitmap(bean.getContractAddress()), 60, qrTop, null);
        // The address is drawn smaller, at 22 px, on one line with no wrapping.
        paint.setTextSize(22);
        canvas.drawText(bean.getContractAddress(), 60, qrTop + QR_SIZE + 50, paint);
        return bitmap;
    }

    /**
     * Writes the QR of each auction's address, with the address under it, as a PNG into the
     * pictures store (Pictures/NEST/<address>.png); true when all are written.
     */
    public static Flowable<Boolean> exportAuctionContractQRImg(Context context, List<AuctionContractBean> beans) {
        // fromCallable defers all work until subscription, so the caller picks the thread with
        // subscribeOn; any exception thrown inside ends the Flowable with an error and never emits
        // false.
        return Flowable.fromCallable(() -> {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NEST");
            // isDirectory is checked first because mkdirs returns false for a folder that already
            // exists.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // An empty list still creates the folder, writes nothing, scans an empty array and
            // emits true.
            String[] paths = new String[beans.size()];
            for (int i = 0; i < beans.size(); i++) {
                String address = beans.get(i).getContractAddress();
                // Each picture is 480 by 540: the QR on top and a 60 px white strip below holding
                // the centred address, with its baseline at y 515.
                Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE + 60, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(qrBitmap(address), 0, 0, null);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(16);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(address, QR_SIZE / 2f, QR_SIZE + 35, paint);
                // The address becomes the file name, so exporting the same auction again
                // overwrites its earlier PNG.
                File file = new File(dir, address + ".png");
                // A write failure propagates out of the callable; files already written stay on
                // disk and are not scanned.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                paths[i] = file.getPath();
            }
            // The media scan runs only after every file is written, and it makes the new PNGs
            // visible to gallery apps.
            MediaScannerConnection.scanFile(context, paths, null, null);
            return true;
        });
    }

    /** The QR code of text, black on white, QR_SIZE pixels square. */
    private static Bitmap qrBitmap(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            // A WriterException is rethrown unchecked, so generateSharePic fails outright and an
            // export ends with that error.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Pixels are row-major: (x, y) lands at index y × 480 + x and is black where the
                // matrix bit is set, white elsewhere.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }
}
