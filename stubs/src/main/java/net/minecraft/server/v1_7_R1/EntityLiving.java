// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

public class EntityLiving extends Entity {
	private String customName = "";
	private boolean customNameVisible;

	public EntityLiving(World world) {
		super(world);
	}

	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
	public boolean getCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
}
