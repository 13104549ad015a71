package DraviNex;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

/**
 * ContentRepeater looks for this type when resolving key paths inside its group.
 */
public interface PathDrawableContent extends KeyPathElement, Content {
}
