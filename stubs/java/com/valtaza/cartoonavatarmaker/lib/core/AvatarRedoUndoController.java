/*
 * Stand-in for the cartoon avatar maker library: undo/redo history of avatar template snapshots.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import stark.common.basic.redo.RedoUndoController;

public class AvatarRedoUndoController extends RedoUndoController<AvatarTemplatePart> {

    public AvatarRedoUndoController() {
    }
}
