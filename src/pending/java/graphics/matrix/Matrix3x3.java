package graphics.matrix;

import transform.MatrixValues;

/**
 * Row-major 3x3 affine matrix: a,b in row 0, c,d in row 1, e,f (translation) in row 2; indices 2
 * and 5 stay 0 and index 8 stays 1.
 */
public final class Matrix3x3 implements Cloneable {

	/** The values of this matrix. */
	public float[] values;
	
	/**
	 * Wraps a canonical 2-D matrix.
	 * @param matrix A 2-D matrix.
	 */
	public Matrix3x3(MatrixValues matrix) {
		// Starting from the identity is what sets indices 2, 5 and 8; only the six affine slots
		// are overwritten.
		values = new float[IDENTITY.length];
		System.arraycopy(IDENTITY, 0, values, 0, IDENTITY.length);
		values[0] = (float) matrix.a;
		values[1] = (float) matrix.b;
		values[3] = (float) matrix.c;
		values[4] = (float) matrix.d;
		values[6] = (float) matrix.e;
		values[7] = (float) matrix.f;
	}
	
	/**
	 * Necessary for the {@link Cloneable} interface.
	 */
	public Object clone() {
		Matrix3x3 clone = new Matrix3x3();
		// Copies all nine values into the clone's own array, so later edits do not affect this
		// matrix.
		System.arraycopy(values, 0, clone.values, 0, 3 * 3);
		return clone;
	}

	/**
	 * Makes a new identity matrix.
	 */
	public Matrix3x3() {
		values = new float[IDENTITY.length];
		System.arraycopy(IDENTITY, 0, values, 0, IDENTITY.length);
	}

	public Matrix3x3(
		float _m00, float _m01,
		float _m10, float _m11,
		float _m20, float _m21) {
		
		// A new float array is already zero at 2 and 5, so only index 8 needs setting.
		values = new float[IDENTITY.length];
		values[0] = _m00;   values[1] = _m01;   
		values[3] = _m10;   values[4] = _m11;   
		values[6] = _m20;   values[7] = _m21;   values[8] = 1.0F;		
	}

	/**
	 * Prints the six affine entries in a,b,c,d,e,f order; the fixed column is left out.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("");
		buf.append("[");
		buf.append(values[0] + ",");
		buf.append(values[1] + ",");
		buf.append(values[3] + ",");
		buf.append(values[4] + ",");
		buf.append(values[6] + ",");
		buf.append(values[7] + "]");
		return buf.toString();
	}
	
	
	//
	//  CONSTANTS
	//
	
	/** The identity matrix. Do not modify. */
	public final static float[] IDENTITY = {
		1, 0, 0, 
		0, 1, 0,
		0, 0, 1
	};

}
