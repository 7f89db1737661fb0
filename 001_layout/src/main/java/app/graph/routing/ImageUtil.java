package app.graph.routing;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/** Image helpers of the animated realizers. */
final class ImageUtil {
    private ImageUtil() {
    }

    /** The shape filled into an image covering the area r. */
    static BufferedImage renderToImage(Shape shape, Rectangle r, RenderingHints hints) {
        BufferedImage image = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if (hints != null) g.setRenderingHints(hints);
        g.translate(-r.x, -r.y);
        g.setColor(Color.BLACK);
        g.fill(shape);
        g.dispose();
        return image;
    }

    /** An empty canvas covering the area r. */
    static ImageCanvas createCanvas(Shape shape, Rectangle r) {
        return new ImageCanvas(new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB), r);
    }

    /** The image run through the filter (a BufferedImageOp), into dest or a new image when dest is null. */
    static BufferedImage applyFilter(Object filter, BufferedImage image, BufferedImage dest) {
        return ((BufferedImageOp) filter).filter(image, dest);
    }

    /** Draws the image with the composite and disposes the graphics. */
    static void drawImage(Object composite, BufferedImage image, Graphics2D g) {
        g.setComposite((Composite) composite);
        g.drawImage(image, 0, 0, null);
        g.dispose();
    }
}
