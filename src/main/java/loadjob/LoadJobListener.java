package loadjob;

/** Hears when a load job of Glide's engine ends (its EngineJobListener, which is not public). */
public interface LoadJobListener {
}
