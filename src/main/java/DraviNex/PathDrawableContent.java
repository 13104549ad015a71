package DraviNex;

import keypath.KeyPathElement;

/**
 * ContentRepeater looks for this type when resolving key paths inside its group.
 */
public interface PathDrawableContent extends KeyPathElement, Content {
}
