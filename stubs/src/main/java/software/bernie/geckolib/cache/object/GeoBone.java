// Stand-in for GeckoLib's GeoBone (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    public final String name;
    public final List<GeoBone> children = new ArrayList<>();
    public boolean hidden;
    public float rotX, rotY, posX, posY, posZ;

    public GeoBone(String name) { this.name = name; }
    public boolean isHidden() { return hidden; }
    /**
     * Hides only this bone in this stub; GeckoLib's setHidden also hides its children.
     */
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public void setRotX(float value) { rotX = value; }
    public void setRotY(float value) { rotY = value; }
    public void setPosX(float value) { posX = value; }
    public void setPosY(float value) { posY = value; }
    public void setPosZ(float value) { posZ = value; }
}
