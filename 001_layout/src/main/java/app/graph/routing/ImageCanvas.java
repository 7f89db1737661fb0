package app.graph.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/** An image shown at a place of the view. */
final class ImageCanvas {
    final BufferedImage image;
    final Rectangle bounds;

    ImageCanvas(BufferedImage image, Rectangle bounds) {
        this.image = image;
        this.bounds = bounds;
    }

    /** Graphics drawing on the canvas image, whose origin is the canvas's top left corner. */
    static Graphics2D graphicsOf(ImageCanvas canvas) {
        return canvas.image.createGraphics();
    }
}
