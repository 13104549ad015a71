package androidx.appcompat.resources;

public final class R$drawable
{
  
  /**
   * Private so this holder of static resource IDs is never instantiated.
   */
  private R$drawable()
  {
  }

  public static int abc_vector_test = 2131165310;
}
