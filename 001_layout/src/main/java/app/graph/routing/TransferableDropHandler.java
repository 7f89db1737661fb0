/*
 * Drop handler that takes the Transferable from drag and drop events and hands it to the
 * subclass's convert. Drop events expose it directly, while drag events go through a method that
 * is looked up once by reflection.
 */
package app.graph.routing;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.lang.reflect.Method;

abstract class TransferableDropHandler implements DropHandler
{

    static final Method getTransferableMethod = lookupGetTransferable();

    TransferableDropHandler()
    {
    }

    public Object getDragData(DropTargetDragEvent event)
    {
        return convert(getTransferable(event));
    }

    public Object getDropData(DropTargetDropEvent event)
    {
        return convert(event.getTransferable());
    }

    protected abstract Object convert(Transferable transferable);

    Transferable getTransferable(DropTargetDragEvent event)
    {
        // If no method was found or the call fails in any way, convert receives null, so
        // subclasses must accept a null Transferable.
        if(getTransferableMethod != null)
            try
        {
            return (Transferable)getTransferableMethod.invoke(event);
        }
        catch(Throwable _ex)
        {
            return null;
        }
        else
            return null;
    }

    // Looked up reflectively; null when the running AWT has no such method
    private static Method lookupGetTransferable()
    {
        try
        {
            Class eventClass = DropTargetDragEvent.class;
            return eventClass.getMethod("getTransferable");
        }
        catch(Throwable throwable)
        {
            return null;
        }
    }
}
