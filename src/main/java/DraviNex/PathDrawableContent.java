package DraviNex;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

/**
 * Lottie's KeyPathElementContent under another name, the type ContentRepeater looks for when
 * resolving key paths inside its group.
 */
public interface PathDrawableContent extends KeyPathElement, Content {
}
