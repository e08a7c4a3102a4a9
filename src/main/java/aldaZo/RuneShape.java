/*
 * Draws flat particle patterns at a location: a ring, a square outline, a small cluster and a star
 * outline. It also maps lowercase names to those patterns. spawn adds fixed x and z offsets to the
 * given location and adds addedY to its Y for every point. It then passes each resulting point to
 * the ParticleEffect, and every call uses the same arguments except the point. fromName and spawn
 * share no state: fromName only picks a constant, and spawn recomputes every point from the
 * location it receives on each call.
 */
package aldaZo;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * Each constant only selects a branch in spawn; the constants carry no fields, so all geometry
 * lives in the method body.
 */
public enum RuneShape {
	CIRCLE, SQUARE, POINT, STAR;

	/**
	 * Only one branch runs per call, because each constant equals only itself, though the four ifs
	 * are not chained with else. A null location throws NullPointerException on the first
	 * coordinate read. All points share the location's world, and addedY shifts every point
	 * vertically by the same amount.
	 */
	public void spawn(Location l, ParticleEffect effect, double addedY) {
		// Twelve points lie roughly on a ring around the original location: four at distance 0.7
		// on the axes and eight at (±0.6, ±0.4) or (±0.4, ±0.6), about 0.72 out.
		if (this.equals(CIRCLE)) {
			// Moves the local reference half a block back in x and z, so the +0.5 terms below
			// cancel. The caller's Location object is untouched, because a new Location replaces
			// the parameter; Y is not shifted here.
			l = new Location(l.getWorld(), l.getX() - 0.5, l.getY(), l.getZ() - 0.5);

			// After the -0.5 shift these sit at offsets (0, +0.7) and (+0.7, 0) from the caller's
			// location. For example, with x = 10 the first point's x is 10 - 0.5 + 0.5 = 10.
			Vector vec = new Vector(l.getX() + 0.5, l.getY() + addedY, l.getZ() + 1.2);
			Vector vec1 = new  Vector(l.getX() + 1.2, l.getY() + addedY, l.getZ() + 0.5);

			// Opposite ends of the two axes, at offsets (0, -0.7) and (-0.7, 0) from the caller's
			// location.
			Vector vec2 = new Vector(l.getX() + 0.5, l.getY() + addedY, l.getZ() - 0.2);
			Vector vec3 = new Vector(l.getX() - 0.2, l.getY() + addedY, l.getZ() + 0.5);
			// Relative to the caller's location these are (+0.6, +0.4), (-0.6, -0.4), (+0.6, -0.4)
			// and (-0.6, +0.4), filling the gaps between the axis points.
			Vector vec4 = new Vector(l.getX() + 1.1, l.getY() + addedY, l.getZ() + 0.9);
			Vector vec5 = new Vector(l.getX() - 0.1, l.getY() + addedY, l.getZ() + 0.1);
			Vector vec6 = new Vector(l.getX() + 1.1, l.getY() + addedY, l.getZ() + 0.1);
			Vector vec7 = new Vector(l.getX() - 0.1, l.getY() + addedY, l.getZ() + 0.9);

			// The other diagonal set, swapped to (±0.4, ±0.6), so each quadrant gets two points on
			// the ring.
			Vector vec10 = new Vector(l.getX() + 0.9, l.getY() + addedY, l.getZ() + 1.1);
			Vector vec11 = new Vector(l.getX() + 0.1, l.getY() + addedY, l.getZ() - 0.1);
			Vector vec12 = new Vector(l.getX() + 0.9, l.getY() + addedY, l.getZ() - 0.1);
			Vector vec13 = new Vector(l.getX() + 0.1, l.getY() + addedY, l.getZ() + 1.1);

			// Converts the vectors into Locations in the same world as the input; the square and
			// other branches build Locations directly instead.
			Location l0 = vec.toLocation(l.getWorld());
			Location l1 = vec1.toLocation(l.getWorld());
			Location l2 = vec2.toLocation(l.getWorld());
			Location l3 = vec3.toLocation(l.getWorld());
			Location l4 = vec4.toLocation(l.getWorld());
			Location l5 = vec5.toLocation(l.getWorld());
			Location l6 = vec6.toLocation(l.getWorld());
			Location l7 = vec7.toLocation(l.getWorld());

			Location l10 = vec10.toLocation(l.getWorld());
			Location l11 = vec11.toLocation(l.getWorld());
			Location l12 = vec12.toLocation(l.getWorld());
			Location l13 = vec13.toLocation(l.getWorld());

			// Twelve display calls, one per ring point, in the order axis points, first diagonal
			// set, second diagonal set.
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l0, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l1, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l2, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l3, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l4, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l5, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l6, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l7, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l10, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l11, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l12, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l13, 16.0);
		}
		// Outlines a one-block square centred on the location, with no shift of the reference
		// point.
		if (this.equals(SQUARE)) {
			// The four corners at (±0.5, ±0.5).
			Location l0 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() + 0.5);
			Location l1 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() - 0.5);
			Location l2 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() + 0.5);
			Location l3 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() - 0.5);
			// Interior points of the z = +0.5 edge at x = -0.3, -0.1, 0.1, 0.3. With the corners
			// this gives six points per edge, 0.2 apart, from -0.5 to +0.5.
			Location l10 = new Location(l.getWorld(), l.getX() - 0.3, l.getY() + addedY, l.getZ() + 0.5);
			Location l11 = new Location(l.getWorld(), l.getX() - 0.1, l.getY() + addedY, l.getZ() + 0.5);
			Location l12 = new Location(l.getWorld(), l.getX() + 0.1, l.getY() + addedY, l.getZ() + 0.5);
			Location l13 = new Location(l.getWorld(), l.getX() + 0.3, l.getY() + addedY, l.getZ() + 0.5);

			// The same four interior points along the x = +0.5 edge, stepping in z.
			Location l20 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() - 0.3);
			Location l21 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() - 0.1);
			Location l22 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() + 0.1);
			Location l23 = new Location(l.getWorld(), l.getX() + 0.5, l.getY() + addedY, l.getZ() + 0.3);

			// Interior points of the z = -0.5 edge.
			Location l30 = new Location(l.getWorld(), l.getX() - 0.3, l.getY() + addedY, l.getZ() - 0.5);
			Location l31 = new Location(l.getWorld(), l.getX() - 0.1, l.getY() + addedY, l.getZ() - 0.5);
			Location l32 = new Location(l.getWorld(), l.getX() + 0.1, l.getY() + addedY, l.getZ() - 0.5);
			Location l33 = new Location(l.getWorld(), l.getX() + 0.3, l.getY() + addedY, l.getZ() - 0.5);

			// Interior points of the x = -0.5 edge; with the corners, the square totals 4 + 16 =
			// 20 points.
			Location l40 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() - 0.3);
			Location l41 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() - 0.1);
			Location l42 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() + 0.1);
			Location l43 = new Location(l.getWorld(), l.getX() - 0.5, l.getY() + addedY, l.getZ() + 0.3);

			// Corners first, then each edge in turn; the order only affects the sequence in which
			// particles are requested.
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l0, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l1, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l2, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l3, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l10, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l11, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l12, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l13, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l20, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l21, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l22, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l23, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l30, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l31, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l32, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l33, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l40, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l41, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l42, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l43, 16.0);
		}
		// A tight cluster of five points: four diagonals 0.1 away and the centre.
		if (this.equals(POINT)) {
			Location l0 = new Location(l.getWorld(), l.getX() + 0.1, l.getY() + addedY, l.getZ() + 0.1);
			Location l1 = new Location(l.getWorld(), l.getX() + 0.1, l.getY() + addedY, l.getZ() - 0.1);
			Location l2 = new Location(l.getWorld(), l.getX() - 0.1, l.getY() + addedY, l.getZ() + 0.1);
			Location l3 = new Location(l.getWorld(), l.getX() - 0.1, l.getY() + addedY, l.getZ() - 0.1);
			// The exact centre, lifted only by addedY.
			Location l4 = new Location(l.getWorld(), l.getX(), l.getY() + addedY, l.getZ());

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l0, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l1, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l2, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l3, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l4, 16.0);
		}
		// Outlines a star about three blocks wide in x, from x - 1.5 to x + 1.5, and from about z
		// - 1.4 to z + 1.1, using 47 points. Most groups below come as a left and right pair that
		// differ only in the sign of the x offset.
		if (this.equals(STAR)) {
			// Two points on the +x side at z + 0, 1.5 and 1.3 from the centre.
			Location l0 = new Location(l.getWorld(), l.getX() + 1.5, l.getY() + addedY, l.getZ() + 0);
			Location l01 = new Location(l.getWorld(), l.getX() + 1.3, l.getY() + addedY, l.getZ() + 0);

			// A slanted line stepping 0.1 in x and 0.2 in z up to (-0.1, +1.1). With l at (10, 64,
			// 20) and addedY 0.1, l4 lands at (9.9, 64.1, 21.1).
			Location l1 = new Location(l.getWorld(), l.getX() - 0.4, l.getY() + addedY, l.getZ() + 0.5);
			Location l2 = new Location(l.getWorld(), l.getX() - 0.3, l.getY() + addedY, l.getZ() + 0.7);
			Location l3 = new Location(l.getWorld(), l.getX() - 0.2, l.getY() + addedY, l.getZ() + 0.9);
			Location l4 = new Location(l.getWorld(), l.getX() - 0.1, l.getY() + addedY, l.getZ() + 1.1);

			// The mirror of the previous line on the +x side, meeting it near (0, +1.1) to form
			// the top tip.
			Location l5 = new Location(l.getWorld(), l.getX() + 0.4, l.getY() + addedY, l.getZ() + 0.5);
			Location l6 = new Location(l.getWorld(), l.getX() + 0.3, l.getY() + addedY, l.getZ() + 0.7);
			Location l7 = new Location(l.getWorld(), l.getX() + 0.2, l.getY() + addedY, l.getZ() + 0.9);
			Location l8 = new Location(l.getWorld(), l.getX() + 0.1, l.getY() + addedY, l.getZ() + 1.1);

			// A straight line at z + 0.4 running from x - 0.6 out to x - 1.4 in steps of 0.2.
			Location l30 = new Location(l.getWorld(), l.getX() - 0.6, l.getY() + addedY, l.getZ() + 0.4);
			Location l31 = new Location(l.getWorld(), l.getX() - 0.8, l.getY() + addedY, l.getZ() + 0.4);
			Location l32 = new Location(l.getWorld(), l.getX() - 1, l.getY() + addedY, l.getZ() + 0.4);
			Location l33 = new Location(l.getWorld(), l.getX() - 1.2, l.getY() + addedY, l.getZ() + 0.4);
			Location l34 = new Location(l.getWorld(), l.getX() - 1.4, l.getY() + addedY, l.getZ() + 0.4);

			// The same line on the +x side, from x + 0.6 to x + 1.4.
			Location l40 = new Location(l.getWorld(), l.getX() + 0.6, l.getY() + addedY, l.getZ() + 0.4);
			Location l41 = new Location(l.getWorld(), l.getX() + 0.8, l.getY() + addedY, l.getZ() + 0.4);
			Location l42 = new Location(l.getWorld(), l.getX() + 1, l.getY() + addedY, l.getZ() + 0.4);
			Location l43 = new Location(l.getWorld(), l.getX() + 1.2, l.getY() + addedY, l.getZ() + 0.4);
			Location l44 = new Location(l.getWorld(), l.getX() + 1.4, l.getY() + addedY, l.getZ() + 0.4);

			// Nine points running from (-1.2, +0.2) down to (-1, -1.4), forming the outer edge of
			// the lower left part of the outline.
			Location l50 = new Location(l.getWorld(), l.getX() - 1.2, l.getY() + addedY, l.getZ() + 0.2);
			Location l51 = new Location(l.getWorld(), l.getX() - 1, l.getY() + addedY, l.getZ() + 0);
			Location l52 = new Location(l.getWorld(), l.getX() - 0.8, l.getY() + addedY, l.getZ() - 0.1);
			Location l53 = new Location(l.getWorld(), l.getX() - 0.6, l.getY() + addedY, l.getZ() - 0.3);
			Location l54 = new Location(l.getWorld(), l.getX() - 0.6, l.getY() + addedY, l.getZ() - 0.5);
			Location l55 = new Location(l.getWorld(), l.getX() - 0.7, l.getY() + addedY, l.getZ() - 0.7);
			Location l56 = new Location(l.getWorld(), l.getX() - 0.8, l.getY() + addedY, l.getZ() - 0.9);
			Location l57 = new Location(l.getWorld(), l.getX() - 0.9, l.getY() + addedY, l.getZ() - 1.1);
			Location l58 = new Location(l.getWorld(), l.getX() - 1, l.getY() + addedY, l.getZ() - 1.4);

			// The +x counterpart, ending at (+1, -1.4).
			Location l60 = new Location(l.getWorld(), l.getX() + 1.2, l.getY() + addedY, l.getZ() + 0.2);
			Location l61 = new Location(l.getWorld(), l.getX() + 1, l.getY() + addedY, l.getZ() + 0);
			Location l62 = new Location(l.getWorld(), l.getX() + 0.8, l.getY() + addedY, l.getZ() - 0.1);
			Location l63 = new Location(l.getWorld(), l.getX() + 0.6, l.getY() + addedY, l.getZ() - 0.3);
			Location l64 = new Location(l.getWorld(), l.getX() + 0.6, l.getY() + addedY, l.getZ() - 0.5);
			Location l65 = new Location(l.getWorld(), l.getX() + 0.7, l.getY() + addedY, l.getZ() - 0.7);
			Location l66 = new Location(l.getWorld(), l.getX() + 0.8, l.getY() + addedY, l.getZ() - 0.9);
			Location l67 = new Location(l.getWorld(), l.getX() + 0.9, l.getY() + addedY, l.getZ() - 1.1);
			Location l68 = new Location(l.getWorld(), l.getX() + 1, l.getY() + addedY, l.getZ() - 1.4);

			// An inner edge running from (-0.8, -1.3) up toward (-0.2, -0.8) near the centre line.
			Location l70 = new Location(l.getWorld(), l.getX() - 0.8, l.getY() + addedY, l.getZ() - 1.3);
			Location l71 = new Location(l.getWorld(), l.getX() - 0.6, l.getY() + addedY, l.getZ() - 1.1);
			Location l72 = new Location(l.getWorld(), l.getX() - 0.4, l.getY() + addedY, l.getZ() - 1);
			Location l73 = new Location(l.getWorld(), l.getX() - 0.2, l.getY() + addedY, l.getZ() - 0.8);

			// The +x counterpart of the inner edge, meeting it near (0, -0.8).
			Location l80 = new Location(l.getWorld(), l.getX() + 0.8, l.getY() + addedY, l.getZ() - 1.3);
			Location l81 = new Location(l.getWorld(), l.getX() + 0.6, l.getY() + addedY, l.getZ() - 1.1);
			Location l82 = new Location(l.getWorld(), l.getX() + 0.4, l.getY() + addedY, l.getZ() - 1);
			Location l83 = new Location(l.getWorld(), l.getX() + 0.2, l.getY() + addedY, l.getZ() - 0.8);

			// A single point at (-0.7, 0).
			Location l90 = new Location(l.getWorld(), l.getX() - 0.7, l.getY() + addedY, l.getZ() + 0.0);

			// One display call per point, 47 in all, grouped in the same order as the declarations
			// above.
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l0, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l01, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l1, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l2, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l3, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l4, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l5, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l6, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l7, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l8, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l30, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l31, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l32, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l33, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l34, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l40, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l41, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l42, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l43, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l44, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l50, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l51, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l52, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l53, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l54, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l55, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l56, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l57, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l58, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l60, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l61, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l62, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l63, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l64, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l65, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l66, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l67, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l68, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l70, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l71, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l72, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l73, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l80, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l81, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l82, 16.0);
			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l83, 16.0);

			effect.display(0.05F, 0.05F, 0.05F, 0.005F, 1, l90, 16.0);
		}
	}

	/**
	 * Maps an exact lowercase name to a constant. Matching is case-sensitive, so "Square" falls
	 * through and returns CIRCLE.
	 */
	public static RuneShape fromName(String name) {
		// Starting value for any name that matches no case, so unknown or empty input yields
		// CIRCLE rather than null or an exception.
		RuneShape shape = CIRCLE;
		// A switch on a String throws NullPointerException when name is null, so the CIRCLE
		// default does not cover null.
		switch (name) {
			case "circle":
				shape = CIRCLE;
				break;
			case "square":
				shape = SQUARE;
				break;
			case "point":
				shape = POINT;
				break;
			case "star":
				shape = STAR;
				break;
		}
		// Never null for a non-null name: either a matched constant or the CIRCLE default.
		return shape;
	}
}
