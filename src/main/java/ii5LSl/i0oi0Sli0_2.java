package ii5LSl;

/** Hears when a load job of Glide's engine ends (its EngineJobListener, which is not public). */
public interface i0oi0Sli0_2 {
}
