/*
 * Implements a draw scope that forwards drawing and unit-conversion calls to one shared
 * CanvasDrawScope while tracking which modifier draw node is currently drawing. drawNodeWithScope
 * swaps the node's density, layout direction, canvas, size and layer into the draw context, runs
 * the node's draw and then restores the previous values, so the same wrapper can be reused for
 * nested nodes. drawContent is called from inside a node's draw. It finds the next draw nodes in
 * the modifier chain that come before any layout node and draws each through its owner's shared
 * scope. If there are none, it draws the coordinator content instead.
 */
package unnamed;

public final class DensityDrawScopeWrapper implements DrawScope, DensityScope2 {
    /**
     * The draw node currently drawing through this scope; drawNodeWithScope sets and restores it,
     * and drawContent requires it to be non-null.
     */
    public ListenerCallback modifierNode;
    /**
     * Holds the real draw context and draw parameters; the draw calls in this class delegate to
     * it, and drawContent uses its canvas and layer.
     */
    public final CanvasDrawScope canvasDrawScope = new CanvasDrawScope();

    @Override
    public final CanvasDrawContext getDrawContext() {
        return this.canvasDrawScope.drawContext;
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawPath(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality) {
        this.canvasDrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
    }

    @Override
    public final void L0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.L0(color, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final int roundToPx(float value) {
        return StringFormatter.roundToPx(value, this.canvasDrawScope);
    }

    @Override
    public final float O(long value) {
        return StringStyle.toDpFromPacked(value, this.canvasDrawScope);
    }

    @Override
    public final long Q0() {
        return this.canvasDrawScope.Q0();
    }

    @Override
    public final void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final long U0(long value) {
        return StringFormatter.toSize(value, this.canvasDrawScope);
    }

    @Override
    public final float W0(long value) {
        return StringFormatter.toDpFromSp(value, this.canvasDrawScope);
    }

    @Override
    public final void drawPath(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.drawPath(path, color, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void Z(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.Z(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void a1(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.canvasDrawScope.a1(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawContent() {
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        Canvas canvas = canvasDrawScope.drawContext.getCanvas();
        NodeHolder drawNode = this.modifierNode;
        Intrinsics.checkNotNull(drawNode);
        // The search starts at the node after the current one in the chain.
        Modifier2.Node next = drawNode.getNode().child;
        // look for the next draw node that comes before any layout node
        found: {
            // The aggregate mask says whether any later node has bit 4 at all; if none does, the
            // walk is skipped and next becomes null.
            if (next != null && (next.aggregateChildKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    // Bit 2 is tested before bit 4, so a node carrying both ends the walk without
                    // a match and falls through to the null assignment.
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached when no later node has bit 4, when a bit-2 node came first, or when the walk
            // ran off the end of the chain.
            next = null;
        }
        if (next != null) {
            NodeBuffer<Modifier2.Node> nodeBuffer = null;
            // Works as a small work list: next is the node handled now, and nodeBuffer holds
            // further delegate draw nodes still waiting to be popped.
            while (next != null) {
                // A draw node is drawn through the shared draw scope of its layout node's owner,
                // with its coordinator's measured size, on this same canvas and layer.
                if (next instanceof ListenerCallback) {
                    ListenerCallback childDrawNode = (ListenerCallback) next;
                    ObserverCanvas layer = canvasDrawScope.drawContext.layer;
                    Node wrapper = NodeUtils.nodeCoordinator(childDrawNode, 4);
                    long size = Units.packedSize(wrapper.measuredSize);
                    LayoutNode layoutNode = wrapper.layoutNode;
                    OwnerProvider.get(layoutNode).getSharedDrawScope().drawNodeWithScope(canvas, size, wrapper, childDrawNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof NodeDelegator) {
                    Modifier2.Node delegate = ((NodeDelegator) next).firstDelegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            // The first matching delegate is kept in next. When a second one
                            // appears, the first is moved into the buffer, which is created with
                            // room for 16, and every later match is added there too.
                            if (++count == 1) {
                                next = delegate;
                            } else {
                                if (nodeBuffer == null) {
                                    nodeBuffer = new NodeBuffer<>(new Modifier2.Node[16]);
                                }
                                if (next != null) {
                                    nodeBuffer.add(next);
                                    next = null;
                                }
                                nodeBuffer.add(delegate);
                            }
                        }
                    }
                    // With exactly one match, the loop goes straight on to that delegate. With
                    // zero or several matches, control falls through and the next node is popped
                    // from the buffer.
                    if (count == 1) {
                        continue;
                    }
                }
                // Takes the next pending node from the buffer; the loop ends once this yields
                // null.
                next = NodeUtils.popBuffer(nodeBuffer);
            }
        } else {
            // No later draw node exists, so the coordinator content is drawn instead. If the
            // current node is its coordinator's tail, drawing moves to the wrapped coordinator,
            // which must be non-null.
            Node wrapper = NodeUtils.nodeCoordinator(drawNode, 4);
            if (wrapper.getTail() == drawNode.getNode()) {
                wrapper = wrapper.wrapped;
                Intrinsics.checkNotNull(wrapper);
            }
            wrapper.drawWithLayer(canvas, canvasDrawScope.drawContext.layer);
        }
    }

    @Override
    public final long f0(float value) {
        return this.canvasDrawScope.f0(value);
    }

    @Override
    public final float getDensity() {
        return this.canvasDrawScope.getDensity();
    }

    @Override
    public final Direction getLayoutDirection() {
        return this.canvasDrawScope.drawParams.layoutDirection;
    }

    @Override
    public final long h() {
        return this.canvasDrawScope.h();
    }

    /**
     * Draws one node with this scope. The coordinator itself is used as the density, and every
     * context value changed here is restored afterwards, so a nested call made from drawContent
     * leaves the outer node's state intact.
     */
    public final void drawNodeWithScope(Canvas canvas, long size, Node wrapper, ListenerCallback drawNode, ObserverCanvas layer) {
        ListenerCallback previousDrawNode = this.modifierNode;
        this.modifierNode = drawNode;
        Direction layoutDirection = wrapper.layoutNode.layoutDirection;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        Density previousDensity = canvasDrawScope.drawContext.getDensity();
        CanvasDrawContext drawContext = canvasDrawScope.drawContext;
        Direction previousDirection = drawContext.getLayoutDirection();
        Canvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        ObserverCanvas previousLayer = drawContext.layer;
        drawContext.setDensity(wrapper);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.layer = layer;
        // The f() call is paired with n() in the finally block, so the two still match if draw
        // throws.
        canvas.f();
        try {
            drawNode.draw(this);
        } finally {
            canvas.n();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.layer = previousLayer;
        }
        // Puts back the caller's node, so an enclosing drawContent call still sees its own node.
        this.modifierNode = previousDrawNode;
    }

    @Override
    public final float m0(float value) {
        // Divides by density: 30 at density 3 gives 10.
        return value / this.canvasDrawScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.canvasDrawScope.getFontScale();
    }

    @Override
    public final float x0(float value) {
        // Multiplies by density: 10 at density 3 gives 30.
        return this.canvasDrawScope.getDensity() * value;
    }
}
