package com.elrevo.twelve.widget.view.cropview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrevo.twelve.databinding.ViewCropBinding;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * A video with a crop window over it.
 */
public class CropVideoView extends FrameLayout {
    private final ViewCropBinding binding;

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCropBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setPlayer(ExoPlayer player) {
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(player);
    }

    /**
     * The size of the stored frames; a rotation of 90 or 270 degrees shows them turned, so width and
     * height swap.
     */
    public void initBounds(int width, int height, int rotationDegrees) {
        if (Math.abs(rotationDegrees) % 180 == 90) {
            binding.cropView.setVideoSize(height, width);
        } else {
            binding.cropView.setVideoSize(width, height);
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        binding.cropView.setFixedAspectRatio(fixed);
    }

    public void setAspectRatio(int x, int y) {
        binding.cropView.setAspectRatio(x, y);
    }

    /**
     * The crop window in video pixels: left and top are the offsets, right and bottom the width and
     * height.
     */
    public Rect getCropRect() {
        return binding.cropView.getCropRect();
    }
}
