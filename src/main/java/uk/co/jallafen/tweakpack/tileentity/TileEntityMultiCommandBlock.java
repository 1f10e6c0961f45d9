/*
 * A command block tile entity whose logic splits its stored command string on semicolons and hands
 * each piece, in order, to the server's command manager. It then records 1 or 0 as its success
 * value. The logic is an anonymous inner object tied to the enclosing tile entity's position and
 * world. The tile entity forwards its NBT write and read to that logic, so the success value is
 * kept under "SuccessCount" alongside the base fields.
 */
package uk.co.jallafen.tweakpack.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class TileEntityMultiCommandBlock extends TileEntityCommandBlock
{
    /**
     * The anonymous logic reads the enclosing tile entity's position fields and world, so it only
     * works attached to this instance.
     */
    private final CommandBlockLogic logic = new CommandBlockLogic()
    {
    	// Holds only 0 or 1, the value func_145760_g reports.
    	int success;

        public ChunkCoordinates func_82114_b()
        {
            return new ChunkCoordinates(TileEntityMultiCommandBlock.this.field_145851_c, TileEntityMultiCommandBlock.this.field_145848_d, TileEntityMultiCommandBlock.this.field_145849_e);
        }

        public World func_130014_f_()
        {
            return TileEntityMultiCommandBlock.this.func_145831_w();
        }

        @Override
        public void func_145752_a(String command)
        {
            super.func_145752_a(command);
            TileEntityMultiCommandBlock.this.func_70296_d();
        }

        public void func_145756_e()
        {
            TileEntityMultiCommandBlock.this.func_145831_w().func_147471_g(TileEntityMultiCommandBlock.this.field_145851_c, TileEntityMultiCommandBlock.this.field_145848_d, TileEntityMultiCommandBlock.this.field_145849_e);
        }

        @SideOnly(Side.CLIENT)
        public int func_145751_f()
        {
            return 0;
        }

        @SideOnly(Side.CLIENT)
        public void func_145757_a(ByteBuf buf)
        {
            // Writes the three position fields as ints in the same order func_82114_b uses them.
            buf.writeInt(TileEntityMultiCommandBlock.this.field_145851_c);
            buf.writeInt(TileEntityMultiCommandBlock.this.field_145848_d);
            buf.writeInt(TileEntityMultiCommandBlock.this.field_145849_e);
        }
        
        /**
         * Runs each semicolon-separated part of the stored command in turn.
         */
        public void func_145755_a(World world)
        {
            if (world.field_72995_K)
            {
                this.success = 0;
            }
            MinecraftServer minecraftserver = MinecraftServer.func_71276_C();

            if (minecraftserver != null && minecraftserver.func_82356_Z())
            {
                ICommandManager icommandmanager = minecraftserver.func_71187_D();

                // For example, "say a;say b" runs "say a" and then "say b". String.split drops
                // trailing empty parts, so "say a;" yields one part, but ";say a" passes an empty
                // string first.
                String[] commandSeperated = this.func_145753_i().split(";");
                for (String command: commandSeperated) {
                	icommandmanager.func_71556_a(this, command);
                }
                // Set to 1 once every part has been dispatched, whatever each command returned.
                this.success = 1;
            }
            else
            {
                // A null server, or func_82356_Z returning false, runs nothing and reports 0.
                this.success = 0;
            }
        }

		@Override
		public int func_145760_g() {
			return this.success;
		}

		@Override
		public void func_145758_a(NBTTagCompound nbt) {
			super.func_145758_a(nbt);
			nbt.func_74768_a("SuccessCount", this.success);
		}

		@Override
		public void func_145759_b(NBTTagCompound nbt) {
			super.func_145759_b(nbt);
			this.success = nbt.func_74762_e("SuccessCount");
		}
    };

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        // The logic writes its keys into the same compound, after the base class has written its
        // own.
        logic.func_145758_a(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        logic.func_145759_b(nbt);
    }

    public CommandBlockLogic func_145993_a()
    {
        return logic;
    }
    }
