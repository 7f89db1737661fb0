/*
 * Animates a node by rendering its shape once into a buffered image and then redrawing that image
 * onto a canvas item at each step, with a filter and a draw setting picked from FadeTable by
 * progress. prepare must run before interpolate, because it builds both the image and the canvas
 * that interpolate reads; reset drops the image.
 */
package app.graph.routing;

import app.graph.base.GraphSize;
import app.graph.base.Region;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

final class ImageNodeRealizer extends BaseNodeRealizer{
    private final boolean reversed;   //true = reverse Image array index
    private BufferedImage image;

    ImageNodeRealizer(Paintable source,final LayerBase layerBase,final GraphSize xMover,
                                    final Region yMover,final boolean b,
                                    final Action action,final long l,final UpdateListener listener,
                                    NodeRealizerRef nodeRealizerRef){
        // Only the start size comes from the caller; the end size and both points use fixed
        // defaults.
        super(source,layerBase,xMover,Sizes.DEFAULT,
                        AnchorPoints.START,AnchorPoints.END,yMover,action,l,listener,nodeRealizerRef);
        this.reversed = b;
    }
    public void prepare(){
        //      Area of the shape plus a 20 pixel margin on each side
        Rectangle r = new Rectangle(this.shape.getBounds());
        r.grow(20,20);
        this.image = ImageUtil.renderToImage(this.shape,r,this.renderContext);
        ImageCanvas canvas = ImageUtil.createCanvas(this.shape,r);
        drawItem = new DrawItem(canvas);
        this.register(drawItem);
        this.view.addItem(drawItem);
        if (this.observer != null)
            this.observer.itemAdded(drawItem);
        super.prepare();
    }
    public void interpolate(final double v){
        super.interpolate(v);
        // Maps progress to a table index by rounding; with 11 entries, v = 0.3 gives 3, and when
        // reversed this becomes 10 - 3 = 7.
        int n = (int)Math.rint(v*(FadeTable.steps.length - 1));
        if (this.reversed) n = FadeTable.steps.length - 1 - n;
        //      Combine image with shape image
        ImageUtil.drawImage(
                FadeTable.steps[n][1],
                ImageUtil.applyFilter(FadeTable.steps[n][0],
                                            this.image,
                                            null),
                ImageCanvas.graphicsOf((ImageCanvas) DrawItem.contentOf(drawItem))
                );
    }
    public void reset(){
        super.reset();
        this.image = null;
    }
}
