/*
 * Combines the paths of earlier contents into one path according to a merge mode. absorbContent
 * must run first: it moves every PathContent that precedes this one out of the shared list into
 * pathContents, nearest first. getPath then either appends all of them, or, for the boolean modes,
 * joins all but the first into one path and applies Path.op between the first and that joined
 * path. The three Path fields are reused on every call, so a returned path changes on the next
 * getPath.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import com.airbnb.lottie.model.content.MergePaths;

public final class PathMerger implements PathContent, GreedyContent {
    public final Path firstPath = new Path();
    public final Path thirdPath = new Path();
    public final Path resultPath = new Path();
    public final ArrayList pathContents = new ArrayList();
    public final MergePaths mergePaths;

    public PathMerger(MergePaths mergePaths) {
        this.mergePaths = mergePaths;
    }

    @Override
    public final String getName() {
        return this.mergePaths.getName();
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        if (this.mergePaths.isHidden()) {
            // A hidden merge yields an empty path, not null.
            return this.resultPath;
        }
        // Ordinal 0 simply appends the paths, and 1 to 4 map to union, reverse difference,
        // intersect and xor. Any other ordinal leaves the result empty.
        int mode = this.mergePaths.getMode().ordinal();
        if (mode == 0) {
            // Plain merge: the paths are only added together.
            for (int i = 0; i < this.pathContents.size(); i++) {
                this.resultPath.addPath(((PathContent) this.pathContents.get(i)).getPath());
            }
            return this.resultPath;
        }
        if (mode == 1) {
            opFirstPathWithRest(Path.Op.UNION);
        } else if (mode == 2) {
            opFirstPathWithRest(Path.Op.REVERSE_DIFFERENCE);
        } else if (mode == 3) {
            opFirstPathWithRest(Path.Op.INTERSECT);
        } else if (mode == 4) {
            opFirstPathWithRest(Path.Op.XOR);
        }
        return this.resultPath;
    }

    @Override
    public final void absorbContent(ListIterator iterator) {
        // Moves back past this merger, so contents after it are never taken.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        while (iterator.hasPrevious()) {
            Content content = (Content) iterator.previous();
            // Non-path contents before the merger stay in the list untouched.
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
                iterator.remove();
            }
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < this.pathContents.size(); i++) {
            ((PathContent) this.pathContents.get(i)).setContents(contentsBefore, contentsAfter);
        }
    }

    public final void opFirstPathWithRest(Path.Op op) {
        this.thirdPath.reset();
        this.firstPath.reset();
        int i;
        // Indices from the last down to 1 are joined into thirdPath; index 0, the content just
        // before the merger, becomes firstPath. With no absorbed paths, get(0) below throws
        // IndexOutOfBoundsException.
        for (i = this.pathContents.size() - 1; i >= 1; i--) {
            PathContent path = (PathContent) this.pathContents.get(i);
            if (path instanceof ContentGroup) {
                ContentGroup group = (ContentGroup) path;
                List paths = group.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path2 = ((PathContent) paths.get(j)).getPath();
                    Matrix matrix = group.getTransformationMatrix();
                    // Each child path is transformed by its group's matrix before being joined.
                    path2.transform(matrix);
                    this.thirdPath.addPath(path2);
                }
            } else {
                this.thirdPath.addPath(path.getPath());
            }
        }
        PathContent path3 = (PathContent) this.pathContents.get(0);

        if (path3 instanceof ContentGroup) {
            ContentGroup group = (ContentGroup) path3;
            List paths = group.getPathList();
            for (i = 0; i < paths.size(); i++) {
                Path path4 = ((PathContent) paths.get(i)).getPath();
                Matrix matrix = group.getTransformationMatrix();
                path4.transform(matrix);
                this.firstPath.addPath(path4);
            }
        } else {
            this.firstPath.set(path3.getPath());
        }
        // For contents A, B and C placed before the merger, firstPath is C and thirdPath is A plus
        // B, so reverse difference yields (A plus B) minus C.
        this.resultPath.op(this.firstPath, this.thirdPath, op);
    }
}
