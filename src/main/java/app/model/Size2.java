/*
 * Width and height pair compared by value, with a hash built from both fields and a text form like
 * {width=3, height=4}.
 */
package app.model;

public class Size2
{
  public int height;
  public int width;
  
  /**
   * Arguments go in as width then height, the reverse of the order the fields are declared in.
   */
  public Size2(int paramInt1, int paramInt2)
  {
    this.width = paramInt1;
    this.height = paramInt2;
  }
  
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // Exact class comparison, so an instance of a subclass is never equal to a Size2.
    if (Size2.class != paramObject.getClass()) {
      return false;
    }
    Size2 localSize2 = (Size2)paramObject;
    if (this.width != localSize2.width) {
      return false;
    }
    return this.height == localSize2.height;
  }
  
  public int hashCode()
  {
    // Width 3 and height 4 give 3*31+4 = 97, while swapping them gives 4*31+3 = 127, so
    // orientation changes the hash.
    return this.width * 31 + this.height;
  }
  
  public String toString()
  {
    return "{width=" + this.width + ", height=" + this.height + '}';
  }
}
