/*
 * Humanoid model for AncientSoldierEntity that keeps the standard humanoid pose and then changes
 * the arm parts f_102812_ and f_102811_ with AnimationUtils.m_102102_, driven by the entity's
 * m_5912_ flag, f_102608_ and ageInTicks.
 */
package com.sytadex.fyrositems.entity.entities.model;

import com.sytadex.fyrositems.entity.entities.AncientSoldierEntity;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class AncientSoldierModel extends HumanoidModel<AncientSoldierEntity> {
    public AncientSoldierModel(ModelPart modelPart) {
        super(modelPart);
    }

    @Override
    public void m_6973_(AncientSoldierEntity ancientSoldier, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(ancientSoldier, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Runs after the superclass pose, so its arm changes are the last ones written.
        AnimationUtils.m_102102_(this.f_102812_, this.f_102811_, this.isAggressive(ancientSoldier), this.f_102608_, ageInTicks);
    }

    public boolean isAggressive(AncientSoldierEntity ancientSoldier) {
        return ancientSoldier.m_5912_();
    }
}
