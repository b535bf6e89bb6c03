/*
 * Maps an animation fraction to an eased value using a fixed sample table, clamping inputs outside
 * 0 to 1.
 */
package app.core;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced sample values.
public abstract class PiecewiseInterpolator implements Interpolator {
	public final float[] samples;
	public final float step;

	public PiecewiseInterpolator(float[] samples) {
		this.samples = samples;
		this.step = 1.0F / (float)(samples.length - 1);
	}

	@Override
	public float getInterpolation(float input) {
		float result;
		if (input >= 1.0F) {
			result = 1.0F;
		} else if (input <= 0.0F) {
			result = 0.0F;
		} else {
			float[] values = this.samples;
			// Example: five samples give a step of 0.25, and input 0.6 gives index 2 and a local
			// fraction of 0.4. The result is samples[2] plus 0.4 of the gap to samples[3]. The min
			// keeps index+1 inside the array.
			int index = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
			float stepSize = this.step;
			result = (input - (float)index * stepSize) / stepSize;
			input = this.samples[index];
			result = (this.samples[index + 1] - input) * result + input;
		}

		return result;
	}
}
