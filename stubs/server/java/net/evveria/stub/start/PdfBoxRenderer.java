// Part of the start command's device (README), used by the tests too: a plain stand-in for the system's PDF
// renderer, which Robolectric doesn't implement. Registered for every run in robolectric.properties.
package net.evveria.stub.start;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * PdfRenderer on Apache PDFBox: opens the file it is handed, answers its page count and page sizes (in
 * points), and draws a page scaled to the whole bitmap over what the bitmap holds.
 */
@Implements(PdfRenderer.class)
public class PdfBoxRenderer {
    @RealObject private PdfRenderer real;
    private ParcelFileDescriptor input;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        FileInputStream in = new FileInputStream(input.getFileDescriptor()); // the descriptor stays open
        in.getChannel().position(0);
        document = Loader.loadPDF(in.readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
                new Object[] {real, index});
    }

    @Implementation
    protected void close() {
        try (PDDocument open = document; ParcelFileDescriptor file = input) {
            // both closed, quietly as the system's renderer closes them
        } catch (IOException ignored) {
        }
    }

    /** A page of the document. */
    @Implements(PdfRenderer.Page.class)
    public static class PdfBoxPage {
        private PdfBoxRenderer renderer;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            this.index = index;
        }

        private PDPage page() {
            return renderer.document.getPage(index);
        }

        private boolean turned() {
            return page().getRotation() % 180 != 0;
        }

        @Implementation
        protected int getWidth() {
            return (int) (turned() ? page().getCropBox().getHeight() : page().getCropBox().getWidth());
        }

        @Implementation
        protected int getHeight() {
            return (int) (turned() ? page().getCropBox().getWidth() : page().getCropBox().getHeight());
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int width = destination.getWidth();
            int height = destination.getHeight();
            int[] pixels = new int[width * height];
            destination.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            BufferedImage drawn = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = drawn.createGraphics();
            graphics.setBackground(new Color(0, true)); // PDFBox clears the page first: to clear, not black
            try {
                new PDFRenderer(renderer.document).renderPageToGraphics(index, graphics,
                        (float) width / getWidth(), (float) height / getHeight());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                graphics.dispose();
            }
            Graphics2D over = image.createGraphics();
            over.drawImage(drawn, 0, 0, null);
            over.dispose();
            image.getRGB(0, 0, width, height, pixels, 0, width);
            destination.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
        }
    }
}
